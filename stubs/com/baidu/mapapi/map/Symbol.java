// Stand-in for the Baidu map SDK 2.x (not served on Maven Central): the look of a Graphic.
package com.baidu.mapapi.map;

public class Symbol {
	Color surface;
	int status;
	int lineWidth;
	Stroke stroke;

	public class Color {
		public int red;
		public int green;
		public int blue;
		public int alpha;

		public Color() {
		}

		public Color(int argb) {
			alpha = argb >>> 24;
			red = argb >> 16 & 0xff;
			green = argb >> 8 & 0xff;
			blue = argb & 0xff;
		}
	}

	public static class Stroke {
		public int strokeWidth;
		public Color color;

		public Stroke(int width, Color color) {
			strokeWidth = width;
			this.color = color;
		}
	}

	public void setSurface(Color color, int status, int lineWidth, Stroke stroke) {
		surface = color;
		this.status = status;
		this.lineWidth = lineWidth;
		this.stroke = stroke;
	}
}
