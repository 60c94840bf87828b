/*
 * Shows POI results and shop points as markers on a BaiduMap and routes marker clicks back to the
 * POI they came from. addToMap draws up to ten located POIs from setData, each with an icon from
 * setBitmapDescriptor and its PoiInfo stored in the marker's extra bundle, so the icons must be
 * set before any POIs are drawn. addPoiPoint instead places named shop markers straight onto the
 * map. Both kinds land in overlays, so removeFromMap clears them and onMarkerClick recognises
 * them.
 */
package com.zaldevex.housekeeperstock.checkempty.map;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.checkempty.map.model.ShopItemListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示poi的overlay
 */
public class PoiOverlayManager extends BaseOverlayManager {

	private PoiResult poiResult = null;
	private List<BitmapDescriptor> iconDescriptors;

	/**
	 * 构造函数
	 *
	 * @param map 该类所管理的BaiduMap对象
	 */
	public PoiOverlayManager(BaiduMap map) {
		super(map);
	}

	public void setData(PoiResult result) {
		this.poiResult = result;
	}

	public void setBitmapDescriptor(List<BitmapDescriptor> bitmapDescriptors) {
		// A null list is ignored and the earlier icons are kept.
		if (bitmapDescriptors != null) {
			this.iconDescriptors = bitmapDescriptors;
		}
	}

	public PoiResult getPoiResult() {
		return poiResult;
	}

	@Override
	public final List<OverlayOptions> getOverlayOptions() {
		if (poiResult == null || poiResult.getAllPoi() == null ) {
			return null;
		}
		List<OverlayOptions> markerList = new ArrayList<>();
		int count = 0;
		// Stops after ten POIs that have a location; POIs without one are skipped and not counted.
		for (int i = 0; i < poiResult.getAllPoi().size() && count < 10; i++) {
			if (poiResult.getAllPoi().get(i).location == null) {
				continue;
			}
			count++;
			Bundle bundle = new Bundle();
			bundle.putParcelable("PoiInfo",poiResult.getAllPoi().get(i));
			// The icon is chosen by the POI's index i in the full list, so the icon list needs an
			// entry for each index reached; e.g. if POI 0 has no location, POI 1 still uses icon
			// 1.
			MarkerOptions markerOptions = new MarkerOptions()
					.icon(iconDescriptors.get(i))
					.extraInfo(bundle)
					.position(poiResult.getAllPoi().get(i).location);
			markerList.add(markerOptions);
		}
		return markerList;
	}

	/**
	 * 处理poi点击事件
	 *
	 * @param poiInfo poi信息类
	 * @return true：消费该事件 false：不消费该事件
	 */
	public boolean onPoiClick(PoiInfo poiInfo) {
		return false;
	}


	@Override
	public final boolean onMarkerClick(Marker marker) {
		// Markers that belong to other managers on the same map are left alone.
		if (!overlays.contains(marker)) {
			return false;
		}
		// Reads back the PoiInfo stored under the same key by getOverlayOptions or addPoiPoint;
		// the return value of onPoiClick is not used, and this method returns false whatever it
		// says.
		PoiInfo info = (PoiInfo) marker.getExtraInfo().get("PoiInfo");
		onPoiClick(info);
		return false;
	}

	@Override
	public boolean onPolylineClick(Polyline polyline) {
		return false;
	}


	public void addPoiPoint(final FragmentActivity activity, List<ShopItemListBean> shopList) {
		// A null or empty list leaves the current markers in place; otherwise they are cleared
		// first.
		if (shopList == null || shopList.isEmpty()) {
			return;
		}
		removeFromMap();
		float scale = activity.getResources().getDisplayMetrics().density;
		for (ShopItemListBean bean : shopList) {
			if(bean == null || TextUtils.isEmpty(bean.getShopName())){
				continue;
			}
			LatLng point        = new LatLng(bean.getShopLat(), bean.getShopLon());
			View   markerView   = LayoutInflater.from(activity).inflate(R.layout.marker_view_marker2, null);
			markerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
			TextView tvMarker   = markerView.findViewById(R.id.txt_marker_info_title);
			tvMarker.setText(bean.getShopName());
			// Padding is converted from dp to pixels with the screen density, e.g. density 2.0
			// gives 20 px at the sides and 10 px at the bottom.
			int paddingHorizontal = (int)(10*scale);
			int paddingVertical = (int)(5*scale);
			tvMarker.setPadding(paddingHorizontal, 0,paddingHorizontal,paddingVertical);
			// The marker image is a snapshot of the inflated view, so the text set above becomes
			// part of the icon.
			BitmapDescriptor b2 = BitmapDescriptorFactory.fromView(markerView);

			MarkerOptions markerOptions = new MarkerOptions()
					.position(point)
					.icon(b2);
			// Added directly to the map rather than through addToMap, so overlayOptionsList does
			// not record it; the extra info is attached to the placed marker afterwards.
			Overlay marker = map.addOverlay(markerOptions);
			Bundle bundle = new Bundle();
			PoiInfo info=new PoiInfo();
			info.setLocation(new LatLng(bean.getShopLat(), bean.getShopLon()));
			info.setName(bean.getShopName());
			info.setAddress(bean.getShopAddress());
			bundle.putParcelable("PoiInfo", info);
			marker.setExtraInfo(bundle);
			overlays.add(marker);
		}
	}
}
