/*
 * Plain bean that fastjson fills through its setters. A field missing from the reply keeps its
 * default, so code reads 0 (not SUCCESS) and msg and obj read null.
 */
package com.obveria.network.entity;

/**
 * The shop server's reply: code, msg and obj, the data as JSON text.
 */
public class BaseJsonEntity {
	private int code;
	private String msg;
	private String obj;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getObj() {
		return obj;
	}

	public void setObj(String obj) {
		this.obj = obj;
	}
}
