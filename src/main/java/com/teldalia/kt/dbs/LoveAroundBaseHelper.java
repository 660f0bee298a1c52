/*
 * Defines the app's local SQLite schema: public table and column name constants for other code,
 * the base tables built in onCreate, and tables added per schema version in onUpgrade.
 * SQLiteOpenHelper calls onCreate when the file does not exist and onUpgrade when its stored
 * version is below DATABASE_VERSION. onCreate ends by running onUpgrade from version 0, so a new
 * install and an upgraded one end up with the same set of tables. The file name is prefixed with
 * the stored user key, giving each user a separate database.
 */
package com.teldalia.kt.dbs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;

/**
 * 数据库
 */
public class LoveAroundBaseHelper extends SQLiteOpenHelper {
	
	private static final String TAG = "LoveAroundBaseHelper";
	
	/**
	 * Raising this requires a matching if (arg1 < N) block in onUpgrade; existing files receive it
	 * as an upgrade and new ones through onCreate's call from version 0.
	 */
	private static final int DATABASE_VERSION = 4;
	private static final String DATABASE_NAME = "lovearound.db";
	
	/**
	 * Created only by the version 3 block of onUpgrade, not directly in onCreate.
	 */
	public static final String TABLE_WORK_MODE_NAME = "lovearound_work_mode";		//工作模式 表

	/**
	 * Column defaults set in that block: mode 1, interval 300, start '0000', end '0600', sleep 0.
	 */
	public static final String WM_ID = "id";
	public static final String WM_MODE = "mode";
	public static final String WM_INTERVAL = "interval";
	public static final String WM_START_TIME = "start_time";
	public static final String WM_END_TIME = "end_time";
	public static final String WM_SLEEP_ENABLE = "sleep_enable";
	public static final String WM_LAST_UPDATE_TIME = "last_update";
	public static final String WM_LAST_UPDATE_BY = "last_update_by";
	
	/**
	 * Built by the version 4 block with no primary key, so identical rows may be stored more than
	 * once.
	 */
	public static final String TABLE_PUSH_MESSAGE = "lovearound_push_msg";			//推送消息	表
	public static final String PM_USER = "user";
	public static final String PM_CONTENT = "content";
	public static final String PM_TYPE = "type";
	public static final String PM_TIMESTAMP = "timestamp";
	public static final String PM_DATA = "data";
	public static final String PM_HASREAD = "hasread";
	
	/**
	 * Built by the version 2 block and keyed by B_IMEI_TYPE rather than the imei column.
	 */
	public static final String TABLE_BLE_UPDATA_NAME = "lovearound_ble";			//蓝牙更新	表
	public static final String B_IMEI_TYPE = "imeitype";
	/**
	 * Used by most tables. It is the primary key of the state, hit, last, step, family, quiet,
	 * location, alarm and work mode tables, so each of those holds at most one row per device.
	 */
	public static final String _IMEI = "imei";
	/**
	 * Same column name as PM_TYPE, used in a different table.
	 */
	public static final String B_TYPE = "type";
	public static final String B_MESSAGE = "message";
	public static final String B_PRODUCTID = "productId";
	public static final String B_TIMESTAMP = "timestamp";
	public static final String B_URL = "url";
	public static final String B_VERSION = "version";
	
	/**
	 * No primary key or unique column, so several rows may share an imei or user.
	 */
	public static final String TABLE_DATA_NAME = "lovearound_data";					//数据		表
	public static final String DATA_USER = "user";
	public static final String DATA_NAME = "name";
	public static final String DATA_HEIGHT = "height";
	public static final String DATA_PHONE = "phone";
	public static final String DATA_BIRDTH = "birdth";
	public static final String DATA_WEIGHT = "weight";
	public static final String DATA_SEX = "sex";
	public static final String DATA_ID = "id";
	public static final String DATA_LAST_UPDATA_TIME = "lut";
	public static final String DATA_CREATED_TIME = "ct";
	public static final String DATA_IMAGE_ICON = "image_icon";
	/**
	 * Each area id column has a *_TIME partner below that is INTEGER default 0, while the ids are
	 * TEXT default ''.
	 */
	public static final String DATA_AREA_FAMLY_ID = "famly_id";
	public static final String DATA_AREA_SCHOOL_ID = "school_id";
	public static final String DATA_AREA_PALY_ID = "play_id";
	public static final String DATA_AREA_FAMLY_ID_TIME = "famly_id_time";
	public static final String DATA_AREA_SCHOOL_ID_TIME = "school_id_time";
	public static final String DATA_AREA_PALY_ID_TIME = "play_id_time";
	public static final String DATA_MARK_PICID = "dmpicid";
	public static final String DATA_RELATIONSHIP= "relationship";
	public static final String DATA_RELATIONSHIP_PIC = "relationship_pic";
	public static final String DATA_PRO_ID = "pro_id";
	public static final String DATA_USER_PHONE = "userMobile";
	public static final String DATA_IMAGEURL = "imageUrl";
	
	/**
	 * One row per imei; STATE_STATE and STATE_BLUETOOTH_STATE are TEXT, the other settings INTEGER
	 * default 0.
	 */
	public static final String TABLE_STATE_NAME = "lovearound_state";					//状态	表
	public static final String STATE_STATE = "state";
	public static final String STATE_POWER = "power";
	public static final String STATE_TIME = "time";
	public static final String STATE_LOCATION_SWITCH = "location_switch";
	public static final String STATE_LOCATION_TIME_INTERVAL = "time_interval";
	public static final String STATE_CRASH_SWITCH = "crash_switch";
	public static final String STATE_CRASH_LEVEL = "crash_level";
	public static final String STATE_STEP_SWITCH = "step_switch";
	public static final String STATE_STRAP_SWITCH = "strap_switch";
	public static final String STATE_STRAP_STATE = "strap_state";
	public static final String STATE_BLUETOOTH_STATE = "bluetooth_state";
	
	/**
	 * One row per imei with a required time and a level defaulting to 0.
	 */
	public static final String TABLE_HIT_NAME = "lovearound_hit";						//碰撞	表
	public static final String H_TIME = "hit_time";
	public static final String H_LEVEL = "hit_level";
	
	/**
	 * Every column is NOT NULL with no default, so an insert that omits any of them fails.
	 */
	public static final String TABLE_LAST_NAME = "lovearound_last";						//最后一条位置信息	表
	public static final String L_TIME = "last_time";
	public static final String L_LAT = "last_lat";
	public static final String L_LON = "last_lon";
	public static final String L_POWER = "last_power";
	public static final String L_GPS = "last_gps";
	public static final String L_DIS = "last_dis";
	public static final String L_CELLID = "last_cellid";
	public static final String L_COUNTRYCODE = "last_code";
	
	/**
	 * One row per imei; the four other columns default to 0, so an insert needs only the imei.
	 */
	public static final String TABLE_STEP_NAME = "lovearound_step";					//步数	表
	public static final String S_TIME = "step_time";
	public static final String S_POWER = "step_power";
	public static final String S_ALL_STEPS = "step_allsteps";
	public static final String S_STEPS = "step_steps";
	
	/**
	 * Keyed by A_ID instead of imei; all five columns are NOT NULL.
	 */
	public static final String TABLE_AREA_NAME = "lovearound_area";						//区域		表
	public static final String A_ID = "area_id";
	public static final String A_TIME = "area_time";
	public static final String A_NAME = "area_name";
	public static final String A_DATA = "area_data";
	public static final String A_SHAPE = "area_shape";
	
	/**
	 * Lat and lon are declared INTEGER, but SQLite's INTEGER affinity still stores a non-integral
	 * number such as 1.5 as REAL rather than truncating it.
	 */
	public static final String TABLE_LOCATION_NAME = "lovearound_location";					//位置信息		表
	public static final String LOCATION_TIME = "time";
	public static final String LOCATION_LAT = "lat";
	public static final String LOCATION_LON = "lon";
	
	/**
	 * No key, and all five columns are NOT NULL.
	 */
	public static final String TABLE_MES_NAME = "lovearound_mes";						//消息	表
	public static final String M_TIME = "mes_time";
	public static final String M_CON = "mes_con";
	public static final String M_ST = "mes_st";
	public static final String M_CHI = "mes_chi";
	public static final String M_PHONE = "mes_phone";
	
	/**
	 * Same layout as the quiet table: one row per imei with a time and three text columns
	 * defaulting to ''.
	 */
	public static final String TABLE_FAM_NAME = "lovearound_fam";						//圈圈，家庭成员	表
	public static final String F_TIME = "fam_time";
	public static final String F_USER_NAME = "fam_uname";
	public static final String F_NUM = "fam_num";
	public static final String F_USER_ID = "fam_uid";
	
	public static final String TABLE_QUIET_NAME = "lovearound_qui";						//圈圈，安静地带		表
	public static final String Q_TIME = "qui_time";
	public static final String Q_USER_NAME = "qui_uname";
	public static final String Q_MESS = "qui_mess";
	public static final String Q_USER_ID = "qui_uid";

	/**
	 * Keyed by imei with three TEXT columns defaulting to ''.
	 */
	public static final String TABLE_ALARM_NAME = "lovearound_alarm";					//闹钟,上课静音	表	
	public static final String AL_OPEN_ALARM = "vl_id";
	public static final String AL_CLOSE_ALARM = "vl_alarm";
	public static final String AL_SOUURCE = "vl_source";
	
	/**
	 * V_ID is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so an insert without
	 * it gets a new id assigned.
	 */
	public static final String TABLE_VOICE_NAME = "lovearound_voice";			//录音	表
	public static final String V_ID	 	= "v_id";
	public static final String V_USER = "v_user";
	public static final String V_PALY = "v_paly";
	public static final String V_SOURCE_ID = "v_sourid";
	public static final String V_SOURCE_TYPE = "v_sourtype";
	public static final String V_IMEI = "v_imei";
	public static final String V_SOURCE	= "v_source";
	public static final String V_TIME = "v_time";
	public static final String V_RECORDETIME = "v_recordetime";
	public static final String V_SOURCE_STATE = "v_sourstate";
	public static final String V_DEL_AUTO = "v_del_source";
	
	/**
	 * The name is the "key_user" preference value followed by DATABASE_NAME, e.g. "u1" gives
	 * "u1lovearound.db", so switching users opens a different file.
	 */
	public LoveAroundBaseHelper(Context context) {
		super(context,AppUtil.getStringPrefOrEmpty(context, "key_user")+DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	/**
	 * Overridden only to log after the superclass closes the database.
	 */
	@Override
	public synchronized void close() {
		super.close();
		Logger.info(TAG, "close the database");
	}
	
	@Override
	public void onCreate(SQLiteDatabase arg0) {
		
		// SQL keywords are case-insensitive, so "NOT NUll" is still a NOT NULL constraint; the
		// TEXT default 'null' stores the four-letter string, not SQL NULL.
		arg0.execSQL("CREATE TABLE "+ TABLE_DATA_NAME + " ("
				+ _IMEI + " TEXT NOT NUll,"
				+ DATA_USER + " TEXT NOT NUll,"
				+ DATA_ID + " TEXT default '0',"
				+ DATA_NAME + " TEXT NOT NUll,"
				+ DATA_SEX + " TEXT default '1',"
				+ DATA_HEIGHT + " TEXT default '0',"
				+ DATA_BIRDTH + " TEXT default '2014-04-01',"
				+ DATA_WEIGHT + " TEXT default '0',"
				+ DATA_PHONE + " TEXT default '0',"
				+ DATA_LAST_UPDATA_TIME + " TEXT default '0',"
				+ DATA_CREATED_TIME + " TEXT default '0',"
				+ DATA_IMAGE_ICON + " TEXT default 'null',"
				+ DATA_AREA_FAMLY_ID + " TEXT default '',"
				+ DATA_AREA_SCHOOL_ID + " TEXT default '',"
				+ DATA_AREA_PALY_ID + " TEXT default '',"
				+ DATA_AREA_FAMLY_ID_TIME + " INTEGER default 0,"
				+ DATA_AREA_SCHOOL_ID_TIME + " INTEGER default 0,"
				+ DATA_AREA_PALY_ID_TIME + " INTEGER default 0,"
				+ DATA_MARK_PICID + " INTEGER default 0,"
				+ DATA_RELATIONSHIP + " INTEGER default 0,"
				+ DATA_RELATIONSHIP_PIC + " INTEGER default 0,"
				+ DATA_PRO_ID + " TEXT default '',"
				+ DATA_USER_PHONE + " TEXT default '',"
				+ DATA_IMAGEURL + " TEXT default 'null');");
		arg0.execSQL("CREATE TABLE "+ TABLE_STATE_NAME + " (" 
				+ _IMEI + " TEXT PRIMARY KEY NOT NULL,"
				+ STATE_TIME + " INTEGER  NOT NUll,"
				+ STATE_POWER + " INTEGER default 0,"
				+ STATE_LOCATION_SWITCH + " INTEGER default 0,"
				+ STATE_LOCATION_TIME_INTERVAL + " INTEGER default 0,"
				+ STATE_CRASH_SWITCH + " INTEGER default 0,"
				+ STATE_CRASH_LEVEL + " INTEGER default 0,"
				+ STATE_STEP_SWITCH + " INTEGER default 0,"
				+ STATE_STRAP_SWITCH + " INTEGER default 0,"
				+ STATE_STRAP_STATE + " INTEGER default 0,"
				+ STATE_BLUETOOTH_STATE + " TEXT default '0',"
				+ STATE_STATE +" TEXT default '0000000000000000000000000');");
		arg0.execSQL("CREATE TABLE "+ TABLE_HIT_NAME + " ("
				+ _IMEI + " TEXT PRIMARY KEY NOT NULL,"
				+ H_TIME + " INTEGER  NOT NUll,"
				+ H_LEVEL + " INTEGER default 0);");
		arg0.execSQL("CREATE TABLE "+ TABLE_LAST_NAME + " ("
				+ _IMEI + " TEXT PRIMARY KEY NOT NULL,"
				+ L_TIME + " INTEGER  NOT NUll,"
				+ L_LAT + " INTEGER  NOT NUll,"
				+ L_LON + " INTEGER  NOT NUll,"
				+ L_POWER + " INTEGER  NOT NUll,"
				+ L_GPS + " INTEGER  NOT NUll,"
				+ L_DIS + " INTEGER  NOT NUll,"
				+ L_CELLID + " INTEGER  NOT NUll,"
				+ L_COUNTRYCODE + " INTEGER  NOT NUll);");
		
		arg0.execSQL("CREATE TABLE "+ TABLE_STEP_NAME + " ("
				+ _IMEI + " TEXT PRIMARY KEY NOT NULL,"
				+ S_TIME + " INTEGER  default 0,"
				+ S_POWER + " INTEGER  default 0,"
				+ S_ALL_STEPS + " INTEGER  default 0,"
				+ S_STEPS + " INTEGER  default 0);");
		arg0.execSQL("CREATE TABLE "+ TABLE_AREA_NAME + " ("
				+ A_ID + " TEXT PRIMARY KEY NOT NULL,"
				+ A_TIME + " INTEGER NOT NUll,"
				+ A_NAME + " TEXT  NOT NUll,"
				+ A_DATA + " TEXT NOT NUll,"
				+ A_SHAPE + " TEXT NOT NUll);");
		
		arg0.execSQL("CREATE TABLE "+ TABLE_MES_NAME + " ("
				+ M_TIME + " INTEGER NOT NULL,"
				+ M_CON + " TEXT  NOT NUll,"
				+ M_ST + " INTEGER NOT NUll,"
				+ M_CHI + " TEXT  NOT NULL,"
				+ M_PHONE + " TEXT NOT NUll);");
		arg0.execSQL("CREATE TABLE "+ TABLE_FAM_NAME + " ("
				+ _IMEI + " TEXT PRIMARY KEY NOT NULL,"
				+ F_TIME + " INTEGER default 0,"
				+ F_USER_NAME + " TEXT  default '',"
				+ F_USER_ID + " TEXT  default '',"
				+ F_NUM + " TEXT default '');");
		arg0.execSQL("CREATE TABLE "+ TABLE_QUIET_NAME + " ("
				+ _IMEI + " TEXT PRIMARY KEY NOT NULL,"
				+ Q_TIME + " INTEGER default 0,"
				+ Q_USER_NAME + " TEXT  default '',"
				+ Q_USER_ID + " TEXT  default '',"
				+ Q_MESS + " TEXT default '');");
		arg0.execSQL("CREATE TABLE "+ TABLE_LOCATION_NAME + " (" 
				+ _IMEI + " TEXT PRIMARY KEY NOT NULL,"
				+ LOCATION_TIME + " INTEGER  NOT NUll,"
				+ LOCATION_LAT + " INTEGER NOT NUll,"
				+ LOCATION_LON + " INTEGER NOT NUll);");
		arg0.execSQL("CREATE TABLE "+ TABLE_VOICE_NAME + " (" 
				+ V_ID + " INTEGER PRIMARY KEY,"
				+ V_IMEI + " TEXT NOT NULL,"
				+ V_USER + " TEXT  NOT NUll,"
				+ V_PALY + " INTEGER  default 0,"
				+ V_SOURCE_ID + " TEXT  default '0',"
				+ V_RECORDETIME + " INTEGER  default 0,"
				+ V_SOURCE + " INTEGER  default 0,"
				+ V_SOURCE_TYPE + " INTEGER  default 0,"
				+ V_SOURCE_STATE + " INTEGER  default 0,"
				+ V_DEL_AUTO + " INTEGER default 0,"
                + V_TIME + " INTEGER  NOT NUll);");
		arg0.execSQL("CREATE TABLE "+ TABLE_ALARM_NAME + " (" 
				+ _IMEI + " TEXT PRIMARY KEY NOT NULL,"
				+ AL_OPEN_ALARM + " TEXT  default '',"
				+ AL_CLOSE_ALARM + " TEXT  default '',"
				+ AL_SOUURCE + " TEXT default '');");
		// Runs every versioned block because 0 is below 2, 3 and 4, so a fresh database also gets
		// the BLE, work mode and push message tables.
		onUpgrade(arg0, 0, DATABASE_VERSION);
	}
	
	@Override
	public void onOpen(SQLiteDatabase arg0) {
		super.onOpen(arg0);
		Logger.info(TAG, "open the database");
	}

	/**
	 * arg1 is the stored version and arg2 the target. The checks are separate ifs, not else-if, so
	 * they cascade: going from 2 to 4 runs the version 3 and 4 blocks and keeps the BLE table.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
		
		// Only tables rebuilt by the blocks that apply are dropped; tables from onCreate keep
		// their rows.
		Logger.info(TAG, "Upgrading database from version " + arg1 + " to " + arg2 + ", which will destroy all old data");
		
		//数据表版本1升至版本2的SQL
		if(arg1<2){
			// IF EXISTS lets the block run on a database that never had the table, as when called
			// from onCreate.
			arg0.execSQL("DROP TABLE IF EXISTS  " + TABLE_BLE_UPDATA_NAME);
			arg0.execSQL("CREATE TABLE " + TABLE_BLE_UPDATA_NAME + " ("
					+ B_IMEI_TYPE + " TEXT PRIMARY KEY NOT NULL"+","	
					+ _IMEI+ " TEXT  default ''"+","
					+ B_TYPE + " INTEGER default 0"+","	
					+ B_MESSAGE + " TEXT  default ''"+","	
					+ B_PRODUCTID + " TEXT  default ''"+","	
					+ B_TIMESTAMP + " INTEGER  default 0"+","
					+ B_URL + " TEXT  default ''"+","
					+ B_VERSION + " TEXT default '');");
		}
		//数据表版本2升至版本3的SQL
		if (arg1<3) {
			arg0.execSQL("DROP TABLE IF EXISTS  " + TABLE_WORK_MODE_NAME);
			// Recreated empty when upgrading from below 3, so any stored work mode rows are lost.
			arg0.execSQL("CREATE TABLE " + TABLE_WORK_MODE_NAME + " ("
					+ _IMEI + " TEXT PRIMARY KEY NOT NULL"+","	
					+ WM_ID+ " INTEGER  default 0"+","
					+ WM_MODE+ " INTEGER default 1"+","
					+ WM_INTERVAL+ " INTEGER  default 300"+","
					+ WM_START_TIME+ " TEXT  default '0000'"+","
					+ WM_END_TIME+ " TEXT  default '0600'"+","
					+ WM_SLEEP_ENABLE+ " INTEGER  default 0"+","
					+ WM_LAST_UPDATE_TIME+ " TEXT  default '0'"+","
					+ WM_LAST_UPDATE_BY+ " TEXT default ''"
					+");");
		}
		
		if(arg1<4)
		{
			// Upgrading from below 4 empties stored push messages because the table is recreated.
			arg0.execSQL("DROP TABLE IF EXISTS  " + TABLE_PUSH_MESSAGE);
			// Lowercase text and integer are the same types as TEXT and INTEGER to SQLite.
			arg0.execSQL(" Create TABLE " + TABLE_PUSH_MESSAGE
					+ "(" + PM_USER + " text NOT NULL, "
					+ PM_CONTENT + " text,"
					+ PM_TYPE + " integer,"
					+ PM_TIMESTAMP + " text,"
					+ PM_DATA + " text, "
					+ PM_HASREAD + " integer);");
		}
	}

}
