/*
 * Keeps a set of overlays on a BaiduMap in step with the options a subclass supplies. addToMap
 * first clears what this manager placed before, then asks getOverlayOptions for fresh options and
 * adds each one, keeping the returned Overlay objects in overlays. removeFromMap and both
 * zoomToSpan methods work only on that list, so overlays that other code adds to the map are never
 * removed or measured.
 */
package com.zaldevex.housekeeperstock.checkempty.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用Overlay管理类
 * 该类处理了覆盖物的添加，地图事件监听相关接口的实现。
 * 地图覆盖物在 BaiduMap 对象中体现。
 * 开发者需要继承 BaseOverlayManager 并需要覆写 getOverlayOptions 函数。
 */
public abstract class BaseOverlayManager implements BaiduMap.OnMarkerClickListener,
		BaiduMap.OnPolylineClickListener {

	/**
	 * Options used by the latest addToMap; it is cleared on every removal, so it does not grow
	 * across refreshes.
	 */
	private List<OverlayOptions> overlayOptionsList = null;
	BaiduMap map = null;

	/**
	 * Overlays this manager has put on the map; subclasses in this package may add to it directly
	 * so that removal and click checks cover those too.
	 */
	List<Overlay> overlays = null;

	/**
	 * 构造函数
	 * @param map 该类持有BaiduMap的引用，该类中的`覆盖物一系列操作`，实际上是调用BaiduMap相关的方法实现的
	 */
	public BaseOverlayManager(BaiduMap map) {
		this.map = map;
		if (null == overlayOptionsList) {
			overlayOptionsList = new ArrayList<OverlayOptions>();
		}

		if(null == overlays) {
			overlays = new ArrayList<Overlay>();
		}
	}

	/**
	 * 覆写此方法以设置覆盖物
	 * @return 覆盖物图层集合
	 */
	public abstract List<OverlayOptions> getOverlayOptions();

	/**
	 * 将覆盖物添加到地图中
	 */
	public final void addToMap() {
		if (map == null) {
			return;
		}
		// Clearing first keeps repeated calls from stacking duplicate markers; if the subclass
		// then returns null, the map is left with none of this manager's overlays.
		removeFromMap();
		List<OverlayOptions> ops = getOverlayOptions();
		if (ops != null) {
			overlayOptionsList.addAll(ops);
		}
		for (OverlayOptions option : overlayOptionsList) {
			overlays.add(map.addOverlay(option));
		}

	}

	/**
	 * 将所有Overlay 从 地图上消除
	 */
	public final void removeFromMap() {
		if (map == null){
			return;
		}
		for (Overlay marker : overlays) {
			marker.remove();
		}
		overlayOptionsList.clear();
		overlays.clear();
	}


	/**
	 * 缩放地图，使所有Overlay都在合适的视野内
	 * 注： 该方法只对Marker类型的overlay有效，即只计算mark类型
	 */
	public void zoomToSpan() {
		if (map == null) {
			return;
		}
		// Only Marker positions go into the bounds; polylines and other overlay kinds in the list
		// are ignored.
		if (overlays.size() > 0) {
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			for (Overlay overlay : overlays) {
				if (overlay instanceof Marker) {
					builder.include(((Marker) overlay).getPosition());
				}
			}
			map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
		}
	}


	public void zoomToSpan(int topPolice, int leftPolice, int rightPolice, int bottomPolice) {
		if (map == null) {
			return;
		}
		if (overlays!=null && overlays.size() > 0) {
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			for (Overlay overlay : overlays) {
				if (overlay instanceof Marker) {
					builder.include(((Marker) overlay).getPosition());
				}
			}
			// The four padding values are passed to newLatLngBounds in the order this method
			// receives them.
			map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), topPolice, leftPolice, rightPolice, bottomPolice));
		}
	}
}
