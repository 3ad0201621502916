/*
 * Plain holder for one city: an id, c_pin, a name and an add time, each stored as a String with a
 * getter and setter and no checks.
 */
package com.obveria.mallo2o.entity;

/**
 * 城市实体类
 */
public class CityEntity {

	private String c_id;
	private String c_pin;
	private String city_name;
	/**
	 * Kept as a raw string; turning it into a date is left to the caller.
	 */
	private String add_time;

	public String getC_id() {
		return c_id;
	}

	public void setC_id(String c_id) {
		this.c_id = c_id;
	}

	public String getC_pin() {
		return c_pin;
	}

	public void setC_pin(String c_pin) {
		this.c_pin = c_pin;
	}

	public String getCity_name() {
		return city_name;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	
}
