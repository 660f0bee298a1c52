/*
 * Serves SelectCommunityActivity. A tap stores the row's Community as selectedCommunity, then
 * posts a ChangeCommunity packet through NetUtil with the activity's handler and a fixed code.
 */
package com.e1858.wuye.activity;

import android.view.View;
import android.widget.AdapterView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.StringUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.protocol.http.ChangeCommunity;
import com.e1858.wuye.protocol.http.Community;

class CommunitySelectListener implements android.widget.AdapterView.OnItemClickListener  {
	
	final SelectCommunityActivity activity;
	
	CommunitySelectListener(SelectCommunityActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
	                        int position, long id) {
		  	// The item is read through the list view's current adapter, so it comes from the same
		  	// adapter the tapped position refers to.
		  	activity.selectedCommunity = (Community)activity.communityListView.getAdapter().getItem(position);
	        // Keyed branch, taken only when mode is 1 and the session key is non-empty: it sends
	        // the key and a token hashed from the key plus salt, then returns.
	        if ((activity.mode == 1) && (!StringUtils.isEmpty(UserSession.getKey())))
	        {
	        	ChangeCommunity changeCommunity = new ChangeCommunity();
	        	changeCommunity.setKey(UserSession.getKey());
	        	changeCommunity.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SALT"));
	        	changeCommunity.setCommunityID(activity.selectedCommunity.getID());
	        	NetUtil.postPacketWithHandler("http://api.service.example/api/endpoint", changeCommunity, activity.handler, 80000007);
	        	return;
	        }
	        // Every other case sends only the community ID and a token hashed from the salt alone,
	        // with no key.
	        ChangeCommunity changeCommunity = new ChangeCommunity();
	        changeCommunity.setToken(CryptoUtil.md5("YOUR_TOKEN_SALT"));
	        changeCommunity.setCommunityID(activity.selectedCommunity.getID());
	        NetUtil.postPacketWithHandler("http://api.service.example/api/endpoint", changeCommunity, activity.handler, 80000007);
	}

}
