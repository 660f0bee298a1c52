/*
 * Persists a bean as a Gson JSON string in the "json" column, along with a tag and sort position
 * that ORMLite stores. The bean itself has no column, so json is the only stored form. getBean
 * rebuilds the bean from json on first use, and setBean keeps the two in step.
 */
package com.hg.android.entitycache;

import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public abstract class BaseCacheEntity<BeanType> implements Serializable{
	/**
	 * One Gson shared by every entity class; setGson changes how all later reads and writes
	 * serialize.
	 */
	static Gson gson = new Gson();
	
	public static Gson getGson() {
		return gson;
	}

	public static void setGson(Gson gson) {
		BaseCacheEntity.gson = gson;
	}

	@DatabaseField(columnName="json")
	public String json;
	
	@DatabaseField(columnName="tag")
	public String tag;
	
	@DatabaseField(columnName="sortIndex")
	public int sortIndex;
	
	public BeanType bean;
	
	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public BeanType getBean() {
		// Parses only while bean is unset, then caches it, so later edits to json through setJson
		// are not reflected once a bean has been read.
		if(bean==null){
			bean = gson.fromJson(json, getBeanClass());
		}
		return bean;
	}

	public void setBean(BeanType bean) {
		this.bean = bean;
		// JSON is taken at this moment; changing the bean object afterwards does not update the
		// stored string.
		this.setJson(gson.toJson(bean));
	}

	protected abstract Class<BeanType> getBeanClass();

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}

}
