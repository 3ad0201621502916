/*
 * Pass-through to fastjson's JSON.parseObject, which builds an object of clazz from JSON text.
 */
package com.obveria.network.utils;

import com.alibaba.fastjson.JSON;

public class FastJsonUtils {

	public static <T> T parseObject(String text, Class<T> clazz) {
		return JSON.parseObject(text, clazz);
	}
}
