package com.teldalia.kt.beens;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.teldalia.kt.utils.TrackDataParser;

import java.util.List;

/**
 * 电子围栏实体
 */
public class GeoFence {
	private String id;		//围栏ID
	private String shape;	//围栏类型
	private String data;	//坐标数据
	private String name;   //围栏名称
	
	public GeoFence() {
	}
	
	public GeoFence(String id) {
		this.id = id;
	}
	
	/**
	 * @return 将data转换为GeoPoint列表
	 */
	public List<GeoPoint> getPoints() {
		List<GeoPoint> points=null;
		// Parsed again from data on every call; nothing is cached.
		points = TrackDataParser.parsePoints(data);
		return points;
	}
	
	/**
	 * 通过data及给定的三个参考点计算围栏图形的点
	 * @return points
	 */
	public List<GeoPoint> buildShapePoints(GeoPoint mapAreaCenter, GeoPoint mapAreaX, GeoPoint mapAreaY) {
		List<GeoPoint> points=null;
		// Parsed from data against the three reference points; shape is not used here.
		points = TrackDataParser.parsePointsBounds(data, mapAreaCenter, mapAreaX, mapAreaY);
		return points;
	}

		
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param data the data to set
	 */
	public void setData(String data) {
		this.data = data;
	}
	
	/**
	 * @param shape the shape to set
	 */
	public void setShape(String shape) {
		this.shape = shape;
	}
	
	@Override
	public String toString() {
		return "id:"+id+";name:"+name+";data:"+data+";shape:"+shape;
	}
}
