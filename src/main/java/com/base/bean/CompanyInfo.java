/*
 * Holds only a company name, readable here but with no setter.
 */
package com.base.bean;

/**
 * 企业信息
 */
public class CompanyInfo {
	private String name;

	public String getName() {
		return name;
	}
}
