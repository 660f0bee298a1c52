/*
 * Keeps one list of addresses shared by the adapter and the click handler. The list is filled from
 * the server on every onResume and replaced whole on success. A row tap either returns the address
 * to the caller or opens the editor, as isPick decides. The row's edit button always opens the
 * editor, and the menu opens it with no address to add a new one.
 */
package com.e1858.mall.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.common.app.BaseActionBarActivity;
import com.e1858.mall.protocol.bean.MallManagedAddressBean;
import com.e1858.mall.protocol.packet.MallGetManagedAddressesRequest;
import com.e1858.mall.protocol.packet.MallGetManagedAddressesResponse;
import com.e1858.utils.ApiClient;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.wuye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses. Picking ("IntentKey_isPick") returns the tapped address as
 * "IntentKey_Address"; otherwise a tap edits it. The menu adds a new one.
 */
public class MallAddressActivity extends BaseActionBarActivity implements AdapterView.OnItemClickListener {
	final List<MallManagedAddressBean> addresses = new ArrayList<MallManagedAddressBean>();
	boolean isPick;
	/**
	 * Rows map straight onto addresses: position i is addresses.get(i), and its id is i.
	 */
	BaseAdapter adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return addresses.size();
		}

		@Override
		public MallManagedAddressBean getItem(int position) {
			return addresses.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// A recycled row keeps its old views, so every field and the edit listener are set
			// again below.
			if (view == null) {
				view = View.inflate(MallAddressActivity.this, R.layout.mall_listitem_managedaddress, null);
			}
			final MallManagedAddressBean address = getItem(position);
			((TextView) view.findViewById(R.id.textView_name)).setText(address.getName());
			((TextView) view.findViewById(R.id.textView_phone)).setText(address.getPhone());
			((TextView) view.findViewById(R.id.textView_address)).setText(address.getCity() + address.getAddress());
			// Set on each bind so the button edits the address now shown, not the one the recycled
			// row last held.
			view.findViewById(R.id.button_edit).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					edit(address);
				}
			});
			return view;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_listview);
		// False when the extra is absent, so a plain launch edits on tap.
		isPick = getIntent().getBooleanExtra("IntentKey_isPick", false);
		ListView list = (ListView) findViewById(R.id.listView);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
	}

	/** Loaded again each time, as an edit may have changed the list. */
	@Override
	public void onResume() {
		super.onResume();
		ApiClient.send(new MallGetManagedAddressesRequest(), MallGetManagedAddressesResponse.class,
				new ProgressCallback<MallGetManagedAddressesResponse>() {
					@Override
					public void onStart() {
					}

					@Override
					public void onResult(MallGetManagedAddressesResponse response, String message) {
						if (ResponseChecker.check(response, message)) {
							// Cleared and then refilled so addresses removed on the server
							// disappear before the adapter redraws.
							addresses.clear();
							addresses.addAll(response.getAddresses());
							adapter.notifyDataSetChanged();
						}
					}
				}, true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.mall_address, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.mall_action_new) {
			edit(null);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (isPick) {
			// The list has no header views, so position indexes addresses directly.
			setResult(RESULT_OK, new Intent().putExtra("IntentKey_Address", addresses.get(position)));
			finish();
		} else {
			edit(addresses.get(position));
		}
	}

	void edit(MallManagedAddressBean address) {
		// A null address opens the editor empty, to add a new one.
		startActivity(new Intent(this, MallAddressEditActivity.class).putExtra("IntentKey_Address", address));
	}
}
