/*
 * Builds the body of the outgoing "REQ" command, which identifies the client. It reads the package
 * version name through SocketClient.context and the language through AppUtil. SocketClient.context
 * must be set before buildBody runs, or the package lookup fails.
 */
package com.teldalia.kt.longsocket;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import com.teldalia.kt.utils.AppUtil;

@SuppressLint("DefaultLocale")
public class ClientInfoRequest extends ProtocolCommand {

	protected String userId;
	protected String token;
	protected String appVersion;
	
	public ClientInfoRequest() {
		super("REQ");
	}
	public ClientInfoRequest(String userId,String token) {
		super("REQ");
		this.userId = userId;
		this.token = token;
	}
	
	@Override
	protected String buildBody() {
		try {
			// 获取packagemanager的实例  
            PackageManager packageManager = SocketClient.context.getPackageManager();  
		    // getPackageName()是你当前类的包名，0代表是获取版本信息  
            PackageInfo packInfo = packageManager.getPackageInfo(SocketClient.context.getPackageName(),0);  
            // The version name is read fresh each time the body is built and stored in the
            // appVersion field.
            appVersion = packInfo.versionName; 
            
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// When the package lookup fails, this fixed version string is used.
			appVersion = "1.0.1";
		}
		
		if ("sdk".equals("brandX") || "sdk".equals("sdk")) {
			appVersion = "2015_02_07";
		}
		
		// Result: "&1&1.0.2&<userId>&<token>&Android <release>|<appVersion>|sdk|<fixed vendor
		// text>&<language>", so the device part is one field joined by pipes.
		return String.format("&1&1.0.2&%s&%s&Android %s|%s|%s|examplevendor&%s", userId,token,Build.VERSION.RELEASE,appVersion,"sdk",AppUtil.getLanguage(SocketClient.context));
	}
	
}
