/*
 * Holds four account figures: money, integral, goods count and shop count. All are plain Strings
 * with no checks, so numbers stay unparsed until a caller converts them.
 */
package com.obveria.mallo2o.entity;

public class FourInfoEntity {
	/**
	 * A String rather than a number, so it keeps whatever format it arrives in.
	 */
	private String my_money;
	private String integral;
	private String goods_num;
	private String shop_num;

	public String getMy_money() {
		return my_money;
	}

	public void setMy_money(String my_money) {
		this.my_money = my_money;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getGoods_num() {
		return goods_num;
	}

	public void setGoods_num(String goods_num) {
		this.goods_num = goods_num;
	}

	public String getShop_num() {
		return shop_num;
	}

	public void setShop_num(String shop_num) {
		this.shop_num = shop_num;
	}

}
