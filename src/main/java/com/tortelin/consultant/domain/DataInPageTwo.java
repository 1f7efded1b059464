/*
 * Carries a page of results with a more-flag and several count fields, each set on its own through
 * setters. Unlike DataInPage, no value here is derived from the others.
 */
package com.tortelin.consultant.domain;

import java.util.List;

public class DataInPageTwo<T> {

	/**
	 * May be null. getHasMore returns it as stored, while isHasMore maps null to false.
	 */
	public Boolean hasMore;
	public Integer total;

	/**
	 * 总条数
	 */
	public Integer totalCount;

	/**
	 * 总页数
	 */
	public Integer totalPages;

	/**
	 * 每页条数
	 */
	public Integer countPerPage;

	/**
	 * 数据
	 */
	public List<T> data;

	public Integer getCountPerPage() {
		return countPerPage;
	}

	public List<T> getData() {
		return data;
	}

	public Boolean getHasMore() {
		return hasMore;
	}

	public Integer getTotal() {
		return total;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public Integer getTotalPages() {
		return totalPages;
	}

	/**
	 * Both null and false read as false here, so use this method when an unset flag should mean
	 * there are no more pages.
	 */
	public boolean isHasMore() {
		return hasMore != null && hasMore;
	}

	public void setCountPerPage(Integer countPerPage) {
		this.countPerPage = countPerPage;
	}

	public void setData(List<T> data) {
		this.data = data;
	}

	/**
	 * The parameter is a primitive, so this setter can never store null; only a direct write to
	 * the field can.
	 */
	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalPages(Integer totalPages) {
		this.totalPages = totalPages;
	}
}
