/*
 * Drives the profile tab: a header with nickname, house address and avatar, rows that open other
 * screens, and login, register and logout controls. Logged-in state is read from
 * UserSession.getUserId() being above zero, which decides whether the profile row or the login
 * prompt row shows and whether rows open their screen or LoginActivity. refreshProfile shows
 * cached user info and posts a GetMyProfile request whose reply comes back through handleMessage,
 * where it is saved to the session and shown. Logout goes through a dialog whose button listeners
 * reach into this fragment's package-private views and dialog field.
 */
package com.e1858.wuye.activity.tabfragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e1858.mall.MallMineActivity;
import com.e1858.net.NetUtil;
import com.e1858.point.PointActivity;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.HouseAddressUtil;
import com.e1858.utils.StringUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.teldalia.kt.ui.CircularImage;
import com.e1858.wuye.R;
import com.e1858.wuye.activity.CommissionsActivity;
import com.e1858.wuye.activity.ComplaintsActivity;
import com.e1858.wuye.activity.LoginActivity;
import com.e1858.wuye.activity.MaintenancesActivity;
import com.e1858.wuye.activity.MoreActivity;
import com.e1858.wuye.activity.MyConvenienceRecordActivity;
import com.e1858.wuye.activity.MyTopicActivity;
import com.e1858.wuye.activity.NoticesActivity;
import com.e1858.wuye.activity.PaymentRecordActivity;
import com.e1858.wuye.activity.PersonalInfoActivity;
import com.e1858.wuye.activity.RegisterActivity;
import com.e1858.wuye.protocol.http.GetMyProfile;
import com.e1858.wuye.protocol.http.GetMyProfileResp;
import com.e1858.wuye.protocol.http.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MineFragment extends BaseTabFragment implements View.OnClickListener{
	private TextView nicknameView;
	private TextView dateView;
	private CircularImage avatarView;
	private RelativeLayout paymentRecordRow;
	private RelativeLayout maintenanceRow;
	private RelativeLayout noticesRow;
	private RelativeLayout topicRow;
	private RelativeLayout convenienceRow;
	private RelativeLayout mallRow;
	private RelativeLayout pointRow;
	private RelativeLayout commissionsRow;
	private RelativeLayout complaintsRow;
	/**
	 * Static, so a value set while this fragment is not showing survives; onResume puts it on the
	 * avatar view whenever it is non-null.
	 */
	public static Bitmap avatarBitmap;
	public static boolean loggedOutFlag=false;
	/**
	 * Package-private so LogoutCallback and the dialog listeners can show or hide these views and
	 * dismiss the dialog.
	 */
	Button logoutButton;
	Dialog logoutDialog;
	LinearLayout profileRow;
	RelativeLayout loginPromptRow;
	private Button loginButton;
	private Button registerButton;
	private DisplayImageOptions imageOptions;
	
	/**
	 * Static; when non-empty, onResume writes it into the nickname view after showUserInfo has
	 * run, so it overrides the cached nickname text.
	 */
	public static String pendingNickname="";
	
	/**
	 * An empty nickname shows a fixed placeholder, and an empty avatar URL is passed as null so
	 * the image options show the default avatar for an empty URI. It also reveals the logout
	 * button, so showing user info is what makes logout reachable.
	 */
	private void showUserInfo(UserInfo info){
		if (StringUtils.isEmpty(info.getNickname()))
			nicknameView.setText("昵称");
		else
			nicknameView.setText(info.getNickname());
		dateView.setText(HouseAddressUtil.getHouseAddress(true));
		if (!StringUtils.isEmpty(info.getHeadPortrait()))
			ImageLoader.getInstance().displayImage(info.getHeadPortrait(), avatarView, imageOptions);
		else
			ImageLoader.getInstance().displayImage(null, avatarView, imageOptions);
		logoutButton.setVisibility(View.VISIBLE);
	}
	
	/**
	 * showCache paints the last saved UserInfo at once; showProgress only gates the network
	 * request, as nothing here displays progress.
	 */
	private void refreshProfile(boolean showCache, boolean showProgress){
		if (showCache){
			UserInfo info = UserSession.getUserInfo();
			if (info != null) {
				showUserInfo(info);
			}
		}
		if (showProgress){
			// Without an invite code no request is sent and a toast asks for one, so the header
			// keeps whatever cached data was shown.
			if (app.hasInviteCode()){
				GetMyProfile req = new GetMyProfile();
				req.setCommunityID(UserSession.getCommunity().getID());
				req.setKey(UserSession.getKey());
				req.setToken(CryptoUtil.md5(UserSession.getKey()+"YOUR_TOKEN_SALT"));
				// The reply reaches handler with what set to 80000065, which handleMessage matches
				// to parse it as a GetMyProfileResp.
				NetUtil.postPacketWithHandler("http://api.example/api/endpoint",req,
						handler, 80000065);
			}
			else 
				ToastUtils.showToast(getActivity(), getResources().getString(R.string.please_input_invite_code));
		}
	}
	
	/**
	 * A positive user id counts as logged in and gets both the cached display and a refresh;
	 * otherwise the login prompt is shown and the profile row and logout button are hidden.
	 */
	private void checkLoginState(){
		if (UserSession.getUserId()>0){
			refreshProfile(true, true);
		}else{
			loginPromptRow.setVisibility(View.VISIBLE);
			logoutButton.setVisibility(View.GONE);
			profileRow.setVisibility(View.GONE);
		}
	}
	
	private void bindViews(){
		nicknameView = (TextView) findView(R.id.nicknameTextView);
		dateView = (TextView) findView(R.id.homeAddressDisplayTextView);
		avatarView = (CircularImage) findView(R.id.userIconImageView);
		
		paymentRecordRow=(RelativeLayout) findView(R.id.paymentRecordRow);
		maintenanceRow=(RelativeLayout) findView(R.id.myMaintenanceRow);
		noticesRow=(RelativeLayout) findView(R.id.myNotice);
		topicRow=(RelativeLayout) findView(R.id.myTopic);
		convenienceRow=(RelativeLayout) findView(R.id.convenienceRecordRow);
		mallRow=(RelativeLayout) findView(R.id.accoutRow);
		pointRow=(RelativeLayout) findView(R.id.scoreRow);
		commissionsRow=(RelativeLayout) findView(R.id.my_commissions);
		complaintsRow=(RelativeLayout) findView(R.id.myComplaints);
		profileRow=(LinearLayout) findView(R.id.myProfileRow);
		logoutButton=(Button) findView(R.id.logoutButton);
		loginPromptRow=(RelativeLayout) findView(R.id.loginPromptRow);
		loginButton=(Button) findView(R.id.short_loginButton);
		registerButton=(Button) findView(R.id.registerButton);
		
		commissionsRow.setOnClickListener(this);
		complaintsRow.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		
		profileRow.setOnClickListener(this);
		paymentRecordRow.setOnClickListener(this);
		maintenanceRow.setOnClickListener(this);
		noticesRow.setOnClickListener(this);
		mallRow.setOnClickListener(this);
		topicRow.setOnClickListener(this);
		pointRow.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		convenienceRow.setOnClickListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so the container's layout params are not applied to the
		// root view.
		return inflater.inflate(R.layout.tab_mine_profile,null);
	}
	
	/**
	 * Builds a new dialog on each call and stores it in logoutDialog, which both button listeners
	 * dismiss; dimAmount only takes effect because FLAG_DIM_BEHIND is also added.
	 */
	private void showLogoutDialog(){
		logoutDialog = new Dialog(getActivity(),
				android.R.style.Theme_Translucent_NoTitleBar);
		logoutDialog.setContentView(R.layout.dialog_logout_prompt);
		Window window = logoutDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.dimAmount = 0.8f;
		window.setAttributes(lp);
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		Button ok=(Button) logoutDialog.findViewById(R.id.dialog_okButton);
		Button cancel=(Button) logoutDialog.findViewById(R.id.dialog_cancelButton);
		ok.setOnClickListener(new LogoutClickListener(this));
		cancel.setOnClickListener(new CancelClickListener(this));
		logoutDialog.show();
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Replies that arrive after the fragment has left its activity are dropped, since the
		// toast and view updates need getActivity().
		if ((getActivity() == null) || isDetached())
			return true;
		if (msg.obj == null)
			return true;
		switch (msg.what) {
		case 80000065:
			String packetContent=(String) msg.obj;
			if (packetContent != null)
			{
				GetMyProfileResp resp = GsonUtils.fromJson(packetContent,
						GetMyProfileResp.class);
				if (resp!=null){
					// A ret of 0 is success; the info is saved before it is shown so later
					// onResume calls can display it from the session.
					if (resp.getRet()==0){
						UserSession.saveUserInfo(resp.getUserInfo());
						
						showUserInfo(resp.getUserInfo());
					}else if (UserSession.getUserId() <= 0){
						ToastUtils.showToast(getActivity(), resp.getError());
					}
				}
			}
			// Clearing obj means the message reaches super.handleMessage without its payload.
			msg.obj = null;
			break;
		default:
			break;
		}
		return super.handleMessage(msg);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// One default avatar covers loading, empty URL and failure; RGB_565 stores two bytes per
		// pixel instead of four.
		imageOptions=new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_avatar)
		.showImageForEmptyUri(R.drawable.default_avatar)
		.showImageOnFail(R.drawable.default_avatar)
		.cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565).build();
		// Views must be bound before checkLoginState, which sets their visibility and may call
		// showUserInfo.
		bindViews();
		
		checkLoginState();
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent();
		// Read once per click; every row except profile, login, register and settings sends a
		// logged-out user to LoginActivity instead of its own screen.
		boolean loggedIn=(UserSession.getUserId()>0);
		switch (v.getId()) {
		case R.id.myProfileRow:
			intent.setClass(getActivity(), PersonalInfoActivity.class);
			startActivityForResult(intent,108);
			break;
		case R.id.my_commissions:
			if (loggedIn)
				intent.setClass(getActivity(), CommissionsActivity.class);		
			else 
				intent.setClass(getActivity(), LoginActivity.class);
			startActivity(intent);
			
			break;
		case R.id.myComplaints:
			if (loggedIn)
				intent.setClass(getActivity(), ComplaintsActivity.class);		
			else 
				intent.setClass(getActivity(), LoginActivity.class);
			startActivity(intent);
			break;
		case R.id.short_loginButton:
			intent.setClass(getActivity(), LoginActivity.class);
			startActivity(intent);
			break;
		case R.id.registerButton:
			intent.setClass(getActivity(),RegisterActivity.class);
			startActivity(intent);
			break;
		case R.id.paymentRecordRow:
			if (loggedIn)
				intent.setClass(getActivity(), PaymentRecordActivity.class);		
			else 
				intent.setClass(getActivity(), LoginActivity.class);
			startActivity(intent);
			break;
		case R.id.myMaintenanceRow:
			if (loggedIn)
				intent.setClass(getActivity(), MaintenancesActivity.class);
			else 
				intent.setClass(getActivity(), LoginActivity.class);
			startActivity(intent);
			break;
		case R.id.myNotice:
			if (loggedIn){	
				intent.setClass(getActivity(),NoticesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("fromPage", 1);
				intent.putExtras(bundle);
			}
			else 
				intent.setClass(getActivity(),LoginActivity.class);
			startActivity(intent);
			break;
		case R.id.accoutRow:
			if (loggedIn)
				intent.setClass(getActivity(), MallMineActivity.class);
			else 
				intent.setClass(getActivity(), LoginActivity.class);
			startActivity(intent);
			break;
		case R.id.myTopic:
			if(loggedIn){
					intent.setClass(getActivity(), MyTopicActivity.class);
					Bundle bundle = new Bundle();
					// MyTopicActivity receives the current user id under the key USERID.
					bundle.putInt("USERID", UserSession.getUserId());
					intent.putExtras(bundle);
				} else {
					intent.setClass(getActivity(), LoginActivity.class);
				}
				startActivity(intent); 
			break;	
		case R.id.convenienceRecordRow:
			if (loggedIn)
				intent.setClass(getActivity(), MyConvenienceRecordActivity.class);
			else 
				intent.setClass(getActivity(), LoginActivity.class);
			startActivity(intent);
			break;
		case R.id.scoreRow:
			if (loggedIn)
				intent.setClass(getActivity(), PointActivity.class);
			else 
				intent.setClass(getActivity(), LoginActivity.class);
			startActivity(intent);
			break;			
		case R.id.more_setting:
			intent.setClass(getActivity(), MoreActivity.class);
			startActivity(intent);
			break;
		case R.id.logoutButton:
			// A logged-out tap opens LoginActivity rather than the dialog, though checkLoginState
			// and LogoutCallback hide the button in that state.
			if (loggedIn) {
				showLogoutDialog();
			}
			else{	
				intent.setClass(getActivity(),LoginActivity.class);
				startActivity(intent);
			}
			break;
		
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		UserInfo userInfo=UserSession.getUserInfo();
		if (userInfo!=null){
			showUserInfo(userInfo);
		}
		// needsRefresh forces the logged-in layout and a profile request even when the user id is
		// not positive, and it is cleared afterwards so it applies to one resume only; the cache
		// was already shown above, so refreshProfile is asked for the request alone.
		if (UserSession.getUserId() > 0||app.needsRefresh()) {
			loginPromptRow.setVisibility(View.GONE);
			profileRow.setVisibility(View.VISIBLE);
			refreshProfile(false, true);
			app.setNeedsRefresh(false);
		}
		else{
			loginPromptRow.setVisibility(View.VISIBLE);
			profileRow.setVisibility(View.GONE);
		}
		if (StringUtils.isEmpty(pendingNickname)==false){
			nicknameView.setText(pendingNickname);
		}
		if (avatarBitmap!=null){
			avatarView.setImageBitmap(avatarBitmap);
		}
	}

	
	@Override
	public void onCreateOptionsMenu(Menu menu,  MenuInflater inflater) {
	inflater.inflate(R.menu.actionbar_menu_setting, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returning false for other items lets normal menu handling continue elsewhere.
		if (item.getItemId() == R.id.setting) {
			startActivity(new Intent(getActivity(), MoreActivity.class));
			return true;
		}
		return false;
	}
}
