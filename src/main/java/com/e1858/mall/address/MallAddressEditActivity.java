/*
 * Fills the fields from the given address, or starts from an empty bean. It sends that same bean,
 * changed from the fields, with one request type for both save and delete. The trash action is
 * offered only for an address that already has an ID. The screen closes only once the server
 * accepts; otherwise it stays open with what was typed.
 */
package com.e1858.mall.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.e1858.common.app.BaseActionBarActivity;
import com.e1858.mall.order.MallConfirmOrderActivity;
import com.e1858.mall.protocol.bean.MallManagedAddressBean;
import com.e1858.mall.protocol.packet.MallEditManagedAddressRequest;
import com.e1858.mall.protocol.packet.MallEditManagedAddressResponse;
import com.e1858.utils.ApiClient;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.utils.ToastUtils;
import com.e1858.wuye.R;

/**
 * Adds a delivery address, or edits or deletes the one given as "IntentKey_Address". A deletion is
 * broadcast with the address's ID, so a confirm screen that has chosen it drops it.
 */
public class MallAddressEditActivity extends BaseActionBarActivity {
	MallManagedAddressBean address;
	EditText nameEdit, phoneEdit, cityEdit, addressEdit, zipcodeEdit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_activity_addressedit);
		address = (MallManagedAddressBean) getIntent().getSerializableExtra("IntentKey_Address");
		nameEdit = (EditText) findViewById(R.id.editText_name);
		phoneEdit = (EditText) findViewById(R.id.editText_phone);
		cityEdit = (EditText) findViewById(R.id.textView_city);
		addressEdit = (EditText) findViewById(R.id.editText_address);
		zipcodeEdit = (EditText) findViewById(R.id.editText_zipcode);
		if (address == null) {
			address = new MallManagedAddressBean();
		} else {
			nameEdit.setText(address.getName());
			phoneEdit.setText(address.getPhone());
			cityEdit.setText(address.getCity());
			addressEdit.setText(address.getAddress());
			zipcodeEdit.setText(address.getZipcode());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.mall_addressedit, menu);
		// A new bean reaches here too, since address is never null after onCreate.
		menu.findItem(R.id.hg_action_trash).setVisible(address.getID() != null);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.mall_save) {
			save();
			return true;
		} else if (item.getItemId() == R.id.hg_action_trash) {
			// Delete sends the address as loaded, without reading the edited fields.
			send(true);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	void save() {
		// Trimmed before the check, so a field of only spaces counts as empty.
		address.setName(nameEdit.getText().toString().trim());
		address.setPhone(phoneEdit.getText().toString().trim());
		address.setCity(cityEdit.getText().toString().trim());
		address.setAddress(addressEdit.getText().toString().trim());
		address.setZipcode(zipcodeEdit.getText().toString().trim());
		// City and zipcode may be left empty; name, phone and detail address may not.
		if (TextUtils.isEmpty(address.getName()) || TextUtils.isEmpty(address.getPhone())
				|| TextUtils.isEmpty(address.getAddress())) {
			ToastUtils.showToast(this, "请填写收货人、电话和详细地址");
			return;
		}
		send(false);
	}

	/**
	 * Final so the callback can read it after the request returns.
	 */
	void send(final boolean delete) {
		MallEditManagedAddressRequest request = new MallEditManagedAddressRequest();
		request.setAddress(address);
		request.setDelete(delete);
		ApiClient.send(request, MallEditManagedAddressResponse.class,
				new ProgressCallback<MallEditManagedAddressResponse>() {
					@Override
					public void onStart() {
						showProgress(MallAddressEditActivity.this, "正在处理");
					}

					@Override
					public void onResult(MallEditManagedAddressResponse response, String message) {
						hideProgress();
						if (ResponseChecker.check(response, message)) {
							if (delete) {
								// setPackage keeps the broadcast inside this app.
								sendBroadcast(new Intent(MallConfirmOrderActivity.ADDRESS_DELETED).setPackage(
										getPackageName()).putExtra("IntentKey_AddressID", address.getID()));
							}
							// MallAddressActivity reloads in onResume, so the change shows there
							// on return.
							finish();
						}
					}
				}, true);
	}
}
