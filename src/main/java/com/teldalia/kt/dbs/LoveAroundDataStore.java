/*
 * Keeps records tied to an account and its devices in a local SQLite database reached through one
 * LoveAroundBaseHelper. These records are children, voice messages, push messages, last locations,
 * step counts, work modes, states, fences, quiet periods and update files. Most save methods first
 * query the target table by a key such as imei, area_id or imeitype. They then update the found
 * row or insert a new one, close the handle through closeDatabase and report to a ValueHandler:
 * onObjectValues for success, onIntValues for a failure or an existing child. Instance methods are
 * synchronized, take their handles from the static helper, and need getInstance to have run first.
 * The static insertMessage builds its own helper instead.
 */
package com.teldalia.kt.dbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.teldalia.kt.beens.ChatBean;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.DeviceInfo;
import com.teldalia.kt.beens.GeoFence;
import com.teldalia.kt.beens.LocationPoint;
import com.teldalia.kt.beens.PowerMode;
import com.teldalia.kt.beens.PushMessage;
import com.teldalia.kt.beens.StatusRecord;
import com.teldalia.kt.beens.StepsRecord;
import com.teldalia.kt.beens.UpdataBleFile;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.StyleIcons;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Created once by getInstance; every instance method synchronizes on that one object, so calls to
 * its instance methods through the shared instance run one at a time.
 */
public class LoveAroundDataStore
{
    /**
     * Static and set only by the constructor, so it stays null until getInstance first runs and
     * then keeps the Context passed on that first call.
     */
    private static LoveAroundBaseHelper dbHelper;
	private static LoveAroundDataStore instance;
	
	/**
	 * Set by the static block below; most methods here take a parameter of the same name, which
	 * shadows this field, so inside them the caller's handler is the one invoked.
	 */
	public static ValueHandler defaultCallback;
	
	private LoveAroundDataStore(Context context)
	{
		// Built once here and reused by every instance method; each method asks it for a handle
		// and closes that handle before returning.
		dbHelper = new LoveAroundBaseHelper(context);
	}
	
	/**
	 * Runs when the class loads, so defaultCallback already holds a NoopValueHandler before any
	 * instance exists.
	 */
	static
	{
		defaultCallback = new NoopValueHandler();
	}

	/**
	 * The null check is not synchronized; once the instance exists, the context argument of later
	 * calls is not used.
	 */
	public static LoveAroundDataStore getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new LoveAroundDataStore(context);
		}
		return instance;
	}

	/**
	 * 保存一条短信记录 <设定所属者>
	 * @return 是否保存成功
	 */
	public static boolean insertMessage(Context context, String contact, String dateString, String contentString, String messagetye, String userMobile) {
		// Turns false only when a step throws; the row id that insert returns is not examined.
		boolean flag = true;
		try {
			// A fresh helper per call rather than the shared dbHelper, which lets this static
			// method work before getInstance has run.
			LoveAroundBaseHelper mLoveAroundBaseHelper = new LoveAroundBaseHelper(
					context);
			SQLiteDatabase db = mLoveAroundBaseHelper.getReadableDatabase();
			ContentValues values = new ContentValues();
			values.put("mes_st", messagetye);
			values.put("mes_time", dateString);
			values.put("mes_con", contentString);
			values.put("mes_phone", contact);
			values.put("mes_chi", userMobile);
			db.insert("lovearound_mes", null, values);
			db.close();
		} catch (Exception e) {
			flag = false;
		}
		System.out.println("save to mms_table_ok?--->" + flag);
		return flag;
	}
	
	/////////////////消息推送
    public synchronized long insertPushMessage(PushMessage model)
    {
		// Writes one row; queryPushMessages reads these columns back, and deletePushMessage
		// matches on user and timestamp.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("user", model.user);
		// 此处必须非空
		if(model.content == null)
			model.content = "";
		// The null check above writes the empty string back into the caller's model, so the caller
		// also sees content as "" afterwards.
		values.put("content", model.content);
		values.put("type", model.type);
		values.put("timestamp", model.timestamp);
		values.put("data", model.data);
		values.put("hasread", model.hasRead);
		// Per SQLiteDatabase.insert, this is the new row id, or -1 when the insert fails.
		long returnValue = db.insert("lovearound_push_msg", null, values);
		closeDatabase(db);
		return returnValue;
    }

	public synchronized Child queryChild(String user, String imei)
	{
		// Returned as built here when the query throws or no row matches user and imei; with
		// several matching rows only the first is read.
		Child childT = new Child();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = null;
		try
		{
			cursor = db.query("lovearound_data", null, "user = ? and imei = ?",
					new String[] { user, imei }, null, null, null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			closeDatabase(db);
			return childT;
		}
		// Column positions are looked up once, before the row is read, and reused for every field.
		int userIndex = cursor.getColumnIndex("user");
		int nameIndex = cursor.getColumnIndex("name");
		int sexIndex = cursor.getColumnIndex("sex");
		int heightIndex = cursor.getColumnIndex("height");
		int birdthIndex = cursor.getColumnIndex("birdth");
		int weightIndex = cursor.getColumnIndex("weight");
		int phoneIndex = cursor.getColumnIndex("phone");
		int deviceChipIndex = cursor.getColumnIndex("imei");
		int imageUrlIndex = cursor.getColumnIndex("imageUrl");
		int idIndex = cursor.getColumnIndex("id");
		int dmpicidIndex = cursor.getColumnIndex("dmpicid");
		int famly_id = cursor.getColumnIndex("famly_id");
		int famly_id_time = cursor.getColumnIndex("famly_id_time");
		int proIndex = cursor.getColumnIndex("pro_id");
		int relationshipIndex = cursor.getColumnIndex("relationship");
		int relationshipPicIndex = cursor.getColumnIndex("relationship_pic");
		int userMobilePicIndex = cursor.getColumnIndex("userMobile");

		if (cursor.moveToNext())
		{
			// sex is stored as text (insertChild writes getSex()+""), so it is parsed back here:
			// "1" becomes 1, while text that is not a number throws NumberFormatException out of
			// this method.
			childT = new Child(cursor.getString(userIndex),
					cursor.getString(nameIndex), Integer.parseInt(cursor
							.getString(sexIndex)), cursor
							.getString(heightIndex), cursor
							.getString(birdthIndex), cursor
							.getString(weightIndex), cursor
							.getString(phoneIndex),
					cursor.getString(deviceChipIndex),
					cursor.getString(imageUrlIndex),
					cursor.getString(idIndex), cursor
							.getInt(dmpicidIndex), cursor
							.getString(famly_id), cursor
							.getString(proIndex));
			// famly_id_time and the relationship fields are not constructor arguments, so they are
			// set after the Child is built.
			childT.setFamlyAreaIDTime(cursor.getLong(famly_id_time));
			childT.setRelationship(cursor.getInt(relationshipIndex));
			childT.setRelationshipPic(cursor.getInt(relationshipPicIndex));
			childT.setUserMobile(cursor.getString(userMobilePicIndex));

		}
		cursor.close();

		closeDatabase(db);
		return childT;
	}

	/**
	 * 查询设备的工作模式
	 * @param deviceImei
	 * @return 未找到记录时只带有imei的对象
	 */
	public synchronized PowerMode queryWorkMode(String deviceImei) {
		PowerMode model = new PowerMode();
		// A null imei returns the blank model without touching the database, so even its imei
		// stays unset.
		if (deviceImei == null)
			return model;
		model.setImei(deviceImei);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = null;
		cursor = db.query("lovearound_work_mode", null, "imei = ?",
				new String[] { deviceImei }, null, null, null, null);
		int idIndex = cursor.getColumnIndex("id");
		int modeIndex = cursor.getColumnIndex("mode");
		// imeiIndex holds the position of the interval column and feeds setInterval below.
		int imeiIndex = cursor.getColumnIndex("interval");
		int startIndex = cursor.getColumnIndex("start_time");
		int endIndex = cursor.getColumnIndex("end_time");
		int sleepEnableIndex = cursor.getColumnIndex("sleep_enable");
		int lutIndex = cursor.getColumnIndex("last_update");
		int lubIndex = cursor.getColumnIndex("last_update_by");
		// Only the first matching row is read; with none, the model keeps just the imei set above.
		if (cursor.moveToNext()) {
			model.setId(cursor.getLong(idIndex));
			model.setMode(cursor.getInt(modeIndex));
			model.setInterval(cursor.getInt(imeiIndex));
			model.setSleepStartTime(cursor.getString(startIndex));
			model.setSleepEndTime(cursor.getString(endIndex));
			model.setSleepEnabled(cursor.getInt(sleepEnableIndex));
			model.setLut(cursor.getLong(lutIndex));
			model.setLastUpdatedBy(cursor.getString(lubIndex));
		} else {
			Logger.info("tag", "工作模式没有数据：imei=" + deviceImei);
		}
		cursor.close();
		closeDatabase(db);
		return model;
	}

	/**
	 * 更新hit等级，保留原有的hit时间，无记录则插入
	 * @param level
	 * @param imei
	 */
    public synchronized void updateHitLevel(int level, String imei)
    {
        // Reads any existing row first so its hit_time can be written back unchanged; only
        // hit_level takes the new value.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        boolean isUpdate=false;
        // Stays 0 when no row exists, so a newly inserted row starts with hit_time 0; for an
        // existing row with hit_time 5000, the update writes 5000 back alongside the new level.
        long time = 0;
        Cursor cursor = db.query("lovearound_hit", null, "imei= ?", new String[]{imei}, null, null, null, null);
        if(cursor.moveToNext())
        {
        	isUpdate = true;
        	time =cursor.getLong(cursor.getColumnIndex("hit_time"));
        }
        cursor.close();
        ContentValues cValues = new ContentValues();
        //如果存在就更新数据
        cValues.put("hit_time", time);
        cValues.put("hit_level",level);
        // Only the insert path adds imei, since the update already selects the row by it.
        if(isUpdate)
        {
    		db.update("lovearound_hit", cValues,  "imei= ?", new String[] { imei });
        }else
        {
        	cValues.put("imei", imei);
    		db.insert("lovearound_hit", null,cValues);	
        }
       closeDatabase(db);
    }
    
	/**
	 * 更新hit时间，无记录则插入
	 * @param time
	 * @param level 未使用
	 * @param imei
	 * @param defaultCallback
	 */
    public synchronized void updateHitTime(long time, int level, String imei, ValueHandler defaultCallback)
    {
        // Only checks whether a row exists; the level argument is never written, so a new row
        // holds just imei and hit_time.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        boolean isUpdate=false;
        Cursor cursor = db.query("lovearound_hit", null, "imei= ?", new String[]{imei}, null, null, null, null);
        if(cursor.moveToNext())
        {
        	isUpdate = true;
        }
        cursor.close();
        ContentValues cValues = new ContentValues();
        //如果存在就更新数据
        cValues.put("hit_time", time);
        if(isUpdate)
        {
    		db.update("lovearound_hit", cValues,  "imei= ?", new String[] { imei });
        }else
        {
        	cValues.put("imei", imei);
    		db.insert("lovearound_hit", null,cValues);
        }
       closeDatabase(db);
       // Called with no arguments after the handle is closed, on both the update and the insert
       // path.
       defaultCallback.onObjectValues();
    }

	/**
	 * 存储声音信息，超过250条时删除最早的一条及其录音文件
	 * @param context
	 * @param model	聊天记录model
	 */
	public synchronized void saveVoice(Context context, ChatBean model, ValueHandler defaultCallback) {
		// Runs in three steps: trim the oldest recording for this user and imei, look for a row
		// with the model's v_time, then update that row or insert a new one and hand the model
		// back.
		ContentValues cValues = new ContentValues();
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Sorted by v_time ascending, so moveToFirst lands on the oldest recording.
		Cursor cursor = db.query("lovearound_voice", null, "v_user = ? and v_imei = ? ", new String[] { model.getUser(), model.getImei() }, null, null, "v_time");
		// Trimming starts above 250 rows and removes one per call. With 250 rows a new recording
		// makes 251; the next call sees 251, deletes the oldest and inserts, leaving 251 again.
		// The oldest is removed even when this call ends up updating an existing row.
		if (cursor.getCount() > 250) {
			// 删除最早的数据，并删除temp文件
			if (cursor.moveToFirst()) {
				int idIndex = cursor.getColumnIndex("v_id");
				int timeIndex = cursor.getColumnIndex("v_time");
				int sourceIndex = cursor.getColumnIndex("v_source");
				int playIndex = cursor.getColumnIndex("v_paly");
				int reTimeIndex = cursor.getColumnIndex("v_recordetime");
				// This bean is built only to find the oldest recording's file and its v_time for
				// the delete below.
				ChatBean chat = new ChatBean(cursor.getInt(idIndex),
						model.getImei(), model.getUser(), cursor
								.getInt(sourceIndex), cursor
								.getLong(reTimeIndex),
						cursor.getLong(timeIndex),
						cursor.getInt(playIndex));
				// Closed here because the cursor variable is reused for the lookup that follows.
				cursor.close();

				// 删除temp文件
				File recordFile = chat.getRecordeFile(context);
				if (recordFile.exists()) {
					recordFile.delete();
				}

				// Matches on user, imei and the oldest v_time, so every row sharing that time is
				// deleted.
				db.delete("lovearound_voice", "v_user = ? and v_imei = ? and v_time = " + chat.getTime(),
						new String[] { chat.getUser(), chat.getImei() });
			}
		}
        //查找当前记录
		cursor.close();
		// v_time together with user and imei identifies a recording here; id stays -1 when no row
		// has the model's time.
		cursor = db.query("lovearound_voice", new String[]{"v_id"}, "v_user = ? and v_imei = ? and v_time = " + model.getTime(),
        		new String[] { model.getUser(), model.getImei() },
        		null, null, null);
        int id = -1;
        if(cursor.moveToNext())
        {
        	int idIndex = cursor.getColumnIndex("v_id");
        	id = cursor.getInt(idIndex);
        	
        }
        cursor.close();
        // These values go in on both paths; on an update, v_time is rewritten with the same value
        // that selected the row.
        cValues.put("v_paly", model.getHasRead());
        cValues.put("v_recordetime", model.getRecordeTime());
        cValues.put("v_source", model.getSourceSend());
        // v_sourid is written only when getSourceSend() is 0; countUnplayedVoice also reads only
        // rows whose v_source is 0.
        if(model.getSourceSend() == 0){
        	cValues.put("v_sourid", model.getSourceID());
        }
        //音频发送状态和音频类型
        cValues.put("v_sourstate", model.getSendState());
        cValues.put("v_sourtype", model.getVoiceType());
        Logger.info("tag", "LoveAroundBaseHelper.V_SOURCE_TYPE:"+model.getVoiceType());
        
        cValues.put("v_time", model.getTime());
        cValues.put("v_del_source", model.getDelAuto());
        
        // The -1 left by the lookup selects the insert path, the only one that writes v_imei and
        // v_user.
        if(id == -1)
        {
        	cValues.put("v_imei", model.getImei());
        	cValues.put("v_user", model.getUser());
        	db.insert("lovearound_voice", null, cValues);
        	// 取回新插入记录的id
        	cursor = db.rawQuery("select last_insert_rowid() from lovearound_voice", null);
        	if(cursor.moveToFirst())
        	{
        		int row = cursor.getInt(0);
        		model.setId(row);
        		Logger.info("tag", "row id:"+row);
        	}
        	cursor.close();
        }
        else
        {
    		// The update keeps the row's existing v_id, which is copied into the model, so both
    		// paths hand back a model with its id set.
    		db.update("lovearound_voice", cValues,  "v_user = ? and v_imei = ? and v_time = " + model.getTime(), new String[] { model.getUser(), model.getImei() });
    		model.setId(id);
        }
		closeDatabase(db);
		// Receives the same model object the caller passed in, now carrying its row id.
		defaultCallback.onObjectValues(model);
	}

	/****
	 * 释放内存并关闭数据库
	 * @param db
	 */
	synchronized void closeDatabase(SQLiteDatabase db)
	{
		// Used by most methods here before they return; releaseMemory asks SQLite to free spare
		// memory. The open check lets a null or already closed handle pass, and after a close the
		// helper reopens the database on the next get...Database call.
		SQLiteDatabase.releaseMemory();
		if(db != null && db.isOpen())
			db.close();
	}
	
	/**
	 * 更新自主删除标志
	 * @param model {@link ChatBean}
	 */
	public synchronized void updateVoiceDelAuto(ChatBean model, ValueHandler defaultCallback) {
		Logger.logInfo("LoveAroundDataBase", "queryInfo----------database-------");
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
	        ContentValues cValues = new ContentValues();
	        // Only v_del_source changes; the row is found by user, imei and v_time, as in
	        // saveVoice.
	        cValues.put("v_del_source", model.getDelAuto());
			db.update("lovearound_voice", cValues,  "v_user = ? and v_imei = ? and v_time = " + model.getTime(), new String[] { model.getUser(), model.getImei() });
		} catch (Exception e) {
			// On failure the handler hears onIntValues before the finally block closes the handle;
			// on success onObjectValues runs after the close.
			defaultCallback.onIntValues();
			return ;
		} finally {
			this.closeDatabase(db);
		}
		defaultCallback.onObjectValues();
	}
	
	public synchronized void insertChild(Child model, ValueHandler defaultCallback) {
		ContentValues cValues = new ContentValues();
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// An existing row for the same user and imei counts as a duplicate: the handler gets
		// onIntValues(0) and nothing is written.
		Cursor cursor = db.query("lovearound_data", null, "user = ? and imei = ? ", new String[] {model.getUser(),model.getImei()}, null, null, null);
		if(cursor.moveToNext())
		{
			// 已存在该小孩
			cursor.close();
			defaultCallback.onIntValues(0);
			this.closeDatabase(db);
		}else{
			cursor.close();
		    cValues.put("user", model.getUser());
		  	cValues.put("name", model.getName());
		  	cValues.put("birdth", model.getBirdth());       
		    cValues.put("height",model.getHeight());      
		    cValues.put("imageUrl", model.getImageUrl());  
		    cValues.put("imei", model.getImei());  
		    cValues.put("phone",model.getPhone());  
		    // sex goes in as text, which queryChild and loadChildren parse back with
		    // Integer.parseInt.
		    cValues.put("sex",model.getSex()+"");  
		    cValues.put("weight",model.getWeight());
		    cValues.put("dmpicid",model.getMarkPickID());  
		    // famly_id and famly_id_time are not written here; updateChildFamilyArea sets famly_id
		    // later, and replaceChildren writes both.
		    cValues.put("id",model.getId());
		    cValues.put("pro_id",model.getProductId());
		    Logger.logInfo("LoveAroundDataBase", "添加小孩child.getProductId()=="+ model.getProductId());
		    // 家人关系
	        cValues.put("relationship", model.getRelationship());
	        cValues.put("relationship_pic", model.getRelationshipPic());
	        cValues.put("userMobile", model.getUserMobile());
		    try {
				db.insert("lovearound_data", null,cValues);
			} catch (Exception e) {
				Logger.logInfo("LoveAroundDataBase", "insertInfofail---------cursor---------"+ model.getImei());
				// A throwing insert reports onIntValues with no argument, unlike the duplicate
				// case above, which passes 0.
				defaultCallback.onIntValues();
				return ;
			}finally{
				this.closeDatabase(db);
			}
			defaultCallback.onObjectValues(model);
		}
	}
	
	/**
	 * 删除当前文件表格信息
	 * @param updateFile {@link UpdataBleFile}
	 */
	public synchronized void deleteBleFile(UpdataBleFile updateFile, ValueHandler defaultCallback) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int result = db.delete("lovearound_ble", "imeitype = ? ", 
				new String[]{ updateFile.getImeiType()});
		// The handler hears nothing when no row had this imeitype, and there is no failure
		// callback.
		if(result > 0)
		{
			defaultCallback.onObjectValues();
		}
		this.closeDatabase(db);
	}
	
	public synchronized void saveLastLocation(LocationPoint model,String imei, ValueHandler defaultCallback )
	{
		
		// The row is chosen by the imei argument, not by the model; queryLastLocation and
		// loadLastLocations read it back.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		//查找当前记录
		Cursor cursor = db.query("lovearound_last", null, "imei= ?", new String[]{imei}, null, null, null, null);
		boolean isUpdate = false;
        if(cursor.moveToNext())
        {
        	isUpdate = true;
        }
        cursor.close();
        //如果存在就更新数据
        ContentValues cValues = new ContentValues();
        cValues.put("last_time", model.getTimeMillis());
        cValues.put("last_lat", model.getLat());
        cValues.put("last_lon",model.getLon());
        cValues.put("last_power", model.getPower());
        cValues.put("last_gps", model.getGps());
        Logger.logInfo("location", "--------------0-gps  type========="+model.getGps());
        cValues.put("last_dis",model.getDis());
        cValues.put("last_cellid",model.getCellId());
        cValues.put("last_code",model.getCountry());
        // Only the insert adds imei, because the update already selects the row by it.
        if(isUpdate)
        {
    		db.update("lovearound_last", cValues,  "imei= ?", new String[] { imei });
        }else
        {
        	cValues.put("imei", imei);
    		db.insert("lovearound_last", null,cValues);
        }
		closeDatabase(db);
		defaultCallback.onObjectValues();
	
	}															
	
	public synchronized void saveStep(StepsRecord sRecord,String imei, ValueHandler defaultCallback){
		// Keeps one row per imei with the latest values; getStepAllSteps reads step_allsteps back.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		//查找当前记录
		Cursor cursor = db.query("lovearound_step", null, "imei= ?", new String[]{imei}, null, null, null, null);
		boolean isUpdate = false;
        if(cursor.moveToNext())
        {
        	isUpdate = true;
        }
        cursor.close();
        ContentValues cValues = new ContentValues();
        //如果存在就更新数据
        cValues.put("step_time", sRecord.getTimeMillis());
        cValues.put("step_power", sRecord.getPower());
        cValues.put("step_steps",sRecord.getSteps());
        cValues.put("step_allsteps", sRecord.getAllSteps());
        if(isUpdate)
        {
    		db.update("lovearound_step", cValues,  "imei= ?", new String[] { imei });
        }else
        {
        	cValues.put("imei", imei);
    		db.insert("lovearound_step", null,cValues);
        }
		closeDatabase(db);
		defaultCallback.onObjectValues();
	}
	

	public synchronized void saveWorkMode(PowerMode model, ValueHandler defaultCallback)
	{
		// Both paths write id from the model, while the row itself is found by imei; queryWorkMode
		// reads these columns back.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		//查找当前记录
		Cursor cursor = db.query("lovearound_work_mode", null, "imei= ?", new String[]{model.getImei()}, null, null, null, null);
		boolean isUpdate = false;
        if(cursor.moveToNext())
        {
        	isUpdate = true;
        }
        cursor.close();
        //如果存在就更新数据
        ContentValues cValues = new ContentValues();
        cValues.put("id", model.getId());
        cValues.put("interval", model.getInterval());
        cValues.put("mode",model.getMode());
        cValues.put("start_time",model.getSleepStartTime());
        cValues.put("end_time",model.getSleepEndTime());
        cValues.put("sleep_enable", model.getSleepEnabled());
        cValues.put("last_update", model.getLut());
        cValues.put("last_update_by", model.getLastUpdatedBy());
        
        if(isUpdate)
        {
    		db.update("lovearound_work_mode", cValues,  "imei= ?", new String[] { model.getImei() });
        }else
        {
        	cValues.put("imei", model.getImei());
    		db.insert("lovearound_work_mode", null,cValues);
        }
		closeDatabase(db);
		defaultCallback.onObjectValues();
	}

	/**
	 * 更新家人信息，如果原有的没有，插入新的
	 * @param imei 儿童设备imei
	 * @param fam_time	更新时间
	 * @param fam_uid	用户uid
	 * @param fam_uname 用户名称
	 * @param fam_num	用户电话
	 */
	public synchronized void saveFamily(String imei, long fam_time,
			String fam_uid, String fam_uname, String fam_num,
			ValueHandler defaultCallback) {
		// Keeps one row per imei; queryFamilyNumber reads fam_num back.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// 查找当前记录
		Cursor cursor = db.query("lovearound_fam", null, "imei= ?",
				new String[] { imei }, null, null, null, null);
		boolean isUpdate = false;
		if (cursor.moveToNext()) {
			isUpdate = true;
		}
		cursor.close();
		// 如果存在就更新数据
		ContentValues cValues = new ContentValues();
		cValues.put("fam_time", fam_time);
		cValues.put("fam_num", fam_num);
		cValues.put("fam_uname", fam_uname);
		cValues.put("fam_uid", fam_uid);
		if (isUpdate) {
			db.update("lovearound_fam", cValues, "imei= ?",
					new String[] { imei });
		} else {
			cValues.put("imei", imei);
			db.insert("lovearound_fam", null, cValues);
		}
		closeDatabase(db);
		defaultCallback.onObjectValues();
	}
	
	public synchronized void updateChild(String imei, Child model, ValueHandler defaultCallback) {
		// Changes existing rows only: nothing is inserted when no row matches user and imei.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues cValues = new ContentValues();
		cValues.put("name", model.getName());
		cValues.put("birdth", model.getBirdth());
		cValues.put("height", model.getHeight());
		cValues.put("imageUrl", model.getImageUrl());
		cValues.put("phone", model.getPhone());
		cValues.put("sex", model.getSex() + "");
		// The row is found with the imei argument but this writes the model's imei, so when they
		// differ, say argument "A" and model "B", the row afterwards carries imei "B".
		cValues.put("imei", model.getImei());
		cValues.put("weight", model.getWeight());
		cValues.put("dmpicid", model.getMarkPickID());
		cValues.put("pro_id", model.getProductId());
		// 家人关系
		cValues.put("relationship", model.getRelationship());
		cValues.put("relationship_pic", model.getRelationshipPic());
		cValues.put("userMobile", model.getUserMobile());
		int result;
		try {
			result = db.update("lovearound_data", cValues, "user = ? and imei = ? ", new String[] { model.getUser(), imei });
		} catch (Exception e) {
			Logger.logInfo("LoveAroundDataBase", "insertInfofail---------cursor---------" + model.getImei());
			defaultCallback.onIntValues();
			return;
		} finally {
			this.closeDatabase(db);
		}
		Logger.info("LoveAroundDataBase", result + "ge:imei="+imei+";user="+model.getUser());
		// Runs whenever update does not throw, including when result is 0 and no row changed.
		defaultCallback.onObjectValues(model);
	}

	/**
	 * 保存设备状态，回调返回两个状态值：
	 * caseType 0 新记录，2 已有记录，3 表带状态发生变化；
	 * caseType2 1 旧数据，2 新数据，3 进入低电量
	 */
	public synchronized void saveState(String imei, StatusRecord model,
			String infoString, ValueHandler defaultCallback) {
		// Compares the incoming record with the stored row before overwriting it, then reports the
		// pair of case values to the handler.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// 查找当前记录
		Cursor cursor = db.query("lovearound_state", null, "imei= ?",
				new String[] { imei }, null, null, null, null);
		int caseType = 0;
		int caseType2 = 0;
		// No row leaves both values at 0. With a row, a time not newer than the stored one gives 2
		// and 1, yet the row is still overwritten below with the incoming values.
		if (cursor.moveToNext()) {
			long time = cursor.getLong(cursor.getColumnIndex("time"));
			
			if(model.getTime()<=time){
				Logger.info("tag", "老数据："+time+",新数据："+model.getTime());
				caseType = 2;
				caseType2 = 1;
			} else {
				caseType = 2;
				// caseType becomes 3 only when getMode() and getFlag() are both 1 and the stored
				// strap_state is 0; the strap_state written below comes from getFlag().
				if (model.getMode() == 1 && model.getFlag() == 1) {
					int strap_state = cursor.getInt(cursor.getColumnIndex("strap_state"));
					if(strap_state == 0){
						 Logger.info("tag", "表带问题：child.getStrap_switch()="+model.getMode()+ " ;child.getStrap_state()="+model.getFlag()+";strapState="+strap_state+";state="+model.toStatusString());
						 caseType = 3;
					}
				}
				caseType2 = 2;
				// getSeq() is what gets stored as power, so this compares new and old power:
				// stored 35 and new 18 give 3; stored 15 and new 18 give 2.
				if(model.getSeq() <= 20 && cursor.getInt(cursor.getColumnIndex("power")) > 20){
					caseType2 =3;//改变低电量状态
				}
			}
		}
		cursor.close();

		// 如果存在就更新数据
		ContentValues cValues = new ContentValues();
		// These fields are written in both branches; imei is added only when inserting.
		cValues.put("time", model.getTime());
		cValues.put("power", model.getSeq());
		cValues.put("location_switch", model.getRelation());
		// Any exception while reading or parsing info's remark, such as a remark that is not a
		// number, is caught, and time_interval is then left out of the row. A remark of "1005"
		// writes it; "900" does not.
		DeviceInfo info = AppUtil.entityCache.get(imei);
		try {
			Logger.logInfo("LoveAroundDataBase", "-----getbVer=="+info.getRemark());
			int bVerInt = Integer.parseInt(info.getRemark());
			// 只有版本号大于1000时才保存时间间隔
			if(bVerInt>1000){
				Logger.debug("LoveAroundDataBase", "tld db bver>>"+bVerInt+",IMEI>>"+imei);
				cValues.put("time_interval", model.getIndex());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		cValues.put("crash_switch", model.getStepCount());
		// The result of this call is not used here.
		SocketClient.isVersionOk(imei);
		cValues.put("crash_level", model.getBatteryLevel());
		cValues.put("step_switch", model.getSignal());
		cValues.put("strap_state", model.getFlag());
		cValues.put("bluetooth_state", model.getInfo());
		cValues.put("state", infoString);
		// Inserting happens only for caseType 0, that is, when no row existed.
		if(caseType != 2 && caseType != 3)
		{
			cValues.put("imei", imei);
			db.insert("lovearound_state", null, cValues);
		}else
		{
			db.update("lovearound_state", cValues,  "imei= ?", new String[] { imei });
		}

		closeDatabase(db);
		defaultCallback.onObjectValues(caseType,caseType2);
	}
	
	/**
	 * 客户端主动更新设备状态数据，不回调
	 * @param imei 设备imei
	 * @param model	{@link StatusRecord} 状态数据对象
	 */
	public synchronized void updateState(String imei, StatusRecord model) {
		// Only updates: with no row for the imei nothing is written. Unlike saveState, it writes
		// time_interval unconditionally and stores toStatusString() as state.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// 如果存在就更新数据
		ContentValues cValues = new ContentValues();
		cValues.put("time", model.getTime());
		cValues.put("power", model.getSeq());
		cValues.put("location_switch", model.getRelation());
		cValues.put("time_interval", model.getIndex());
		cValues.put("crash_switch", model.getStepCount());
		cValues.put("crash_level", model.getBatteryLevel());
		cValues.put("step_switch", model.getSignal());
		cValues.put("strap_state", model.getFlag());
		cValues.put("bluetooth_state", model.getInfo());
		cValues.put("state", model.toStatusString());
		db.update("lovearound_state", cValues, "imei= ?", new String[] { imei });
		closeDatabase(db);
	}

	/**
	 * 保存声音阈值，无记录则插入
	 * @param imei
	 * @param level
	 */
	public synchronized void saveAlarm(String imei, String level,
			ValueHandler defaultCallback) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// 查找当前记录
		Cursor cursor = db.query("lovearound_alarm", null, "imei= ?",
				new String[] { imei }, null, null, null, null);
		int caseType = -1;
		if (cursor.moveToNext()) {
			caseType = 1;
		}
		cursor.close();

		// 如果存在就更新数据
		ContentValues cv = new ContentValues();
		cv.put("vl_source", level);
		if (caseType == 1) {
			db.update("lovearound_alarm", cv, "imei= ?",
					new String[] { imei });
		} else {
			cv.put("imei", imei);
			db.insert("lovearound_alarm", null, cv);
		}
		// The handler is told before the handle is closed, the reverse of most save methods here.
		defaultCallback.onObjectValues();
		closeDatabase(db);
	}

	/**
	 * 更新语音的发送状态，以"SG"开头的id按时间匹配
	 */
	public synchronized void updateVoiceSendState(String user, String imei, String _id, int vSTATE, ValueHandler defaultCallback) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// 如果存在就更新数据
		ContentValues cv = new ContentValues();
		cv.put("v_sourstate", vSTATE);
		int result = 0;
		try {
			// An id such as "SG12345" has every "SG" removed and the rest parsed as a long, giving
			// v_time = 12345; this path matches on user and time only, without imei. A remainder
			// that is not a number throws NumberFormatException, which the catch turns into
			// onIntValues.
			if(_id.startsWith("SG")) {
				result = db.update("lovearound_voice", cv, "v_user = ? and v_time = " + Long.parseLong(_id.replace("SG", "")), new String[] { user});
				Logger.info("tag", "V_time："+_id.replace("SG", ""));
			} else {
				Logger.info("tag", "更新语音已播放信息的条数："+user+";"+imei+";"+_id);
				// Other ids are matched against v_id together with user and imei.
				result = db.update("lovearound_voice", cv, "v_user = ? and v_imei = ? and v_id = ? ", new String[] {user, imei, _id });
			}
		} catch (Exception e) {
			defaultCallback.onIntValues();			
			return;
		} finally {
			this.closeDatabase(db);
		}
		Logger.info("tag", "更新语音已播放信息的条数："+result);
		// Zero matching rows produce no callback at all.
		if(result > 0)
			defaultCallback.onObjectValues(); 
	}
	
	/**
	 * 通过某列删除数据
	 * @param columnName（user，imei）
	 * @param columnValue
	 * @param tableName
	 * @param defaultCallback
	 */
	public synchronized void deleteByColumn(String columnName, String columnValue, String tableName, ValueHandler defaultCallback) {
		Logger.logInfo("LoveAroundDataBase", "queryInfo----------database-------");
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
			// Only columnValue is bound as an argument; the table and column names go into the
			// statement text as given.
			db.delete(tableName, columnName + "=?" , new String[] { columnValue});
		} catch (Exception e) {
			defaultCallback.onIntValues();
			return ;
		}finally {
			this.closeDatabase(db);
		}
		// Success is reported even when no row matched.
		defaultCallback.onObjectValues();
	}
	
	/**
	 * 增加围栏信息到数据表
	 * @param areaId 围栏id
	 * @param area_name 围栏名称
	 * @param area_data 围栏坐标点数据
	 * @param area_shape 围栏形状
	 * @param area_time 围栏更新时间
	 */
	public synchronized void saveArea(String areaId, String area_name,
			String area_data, String area_shape, long area_time,
			ValueHandler defaultCallback) {
		// Keeps one row per area_id; queryArea reads it back and isAreaCurrent compares its
		// area_time.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// 查找当前记录
		Cursor cursor = db.query("lovearound_area", null, "area_id= ?",
				new String[] { areaId }, null, null, null, null);
		int caseType = 0;
		if (cursor.moveToNext()) {
			caseType = 2;
		}
		cursor.close();
		// 如果存在就更新数据
		ContentValues cValues = new ContentValues();
		cValues.put("area_time", area_time);
		cValues.put("area_name", area_name);
		cValues.put("area_data", area_data);
		cValues.put("area_shape", area_shape);

		if (caseType == 2) {
			db.update("lovearound_area", cValues, "area_id= ?",
					new String[] { areaId });
		} else {
			cValues.put("area_id", areaId);
			db.insert("lovearound_area", null, cValues);
		}
		closeDatabase(db);
		defaultCallback.onObjectValues();
	}

  /**
   * 更新设备的家人区域id，更新成功后保存该区域
   */
	public synchronized void updateChildFamilyArea(String userName, String deviceImei, String FamlyAreaID,
			String famlyAreaName, String famlyAreaData, String famlyAreaShape, long famlyAreaTime,
			ValueHandler defaultCallback) 
	{
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		//如果存在就更新数据
        ContentValues cValues = new ContentValues();
        cValues.put("famly_id", FamlyAreaID);
        int resultInt=0;
        try
        {
            	resultInt = db.update("lovearound_data", cValues,  "user = ? and imei = ? ", new String[] { userName, deviceImei });
            	
        	}catch(Exception e){
            	// A throwing update returns without any callback.
            	return;
            }finally{
			this.closeDatabase(db);
		}
            	Logger.info("LoveAroundDataBase", "更新新增区域表："+resultInt+"ge:imei="+deviceImei+";user="+userName);
        // The fence is saved, and the handler told, only when at least one child row took the new
        // famly_id. saveArea opens its own handle after this one is closed, and the re-entrant
        // lock lets that nested synchronized call proceed. famly_id_time is not changed here.
        if(resultInt>0)//更新新增区域
        {
            saveArea(FamlyAreaID, famlyAreaName, famlyAreaData, famlyAreaShape, famlyAreaTime, defaultCallback);
        }
	}

	/****
	 * 删除当前用户的所有小孩信息后重新插入列表中的小孩
	 * @param userName
	 * @param list
	 * @param defaultCallback
	 */
	public synchronized void replaceChildren(String userName, List<Child> list,
			ValueHandler defaultCallback) 
	{

		// Created once and reused: every iteration puts the same keys, so each row overwrites all
		// values left from the previous child.
		ContentValues cValues = new ContentValues();

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		//删除当前用户的所有小孩信息
		try
		{
			// Delete and inserts run without a transaction: if an insert throws, the method
			// returns with the old rows gone and only the children before the failing one written.
			db.delete("lovearound_data", "user=?",new String[]{userName});

		}catch(Exception e){
			defaultCallback.onIntValues();
			e.printStackTrace();
			this.closeDatabase(db);
			return;
		}
		
		for (Child childModel : list) {
		    
			Logger.info("tag", "插入对象："+childModel.toString());
			cValues.put("user", childModel.getUser());
			Logger.logInfo("tag", "user===="+childModel.getUser());
			cValues.put("name", childModel.getName());
			// birdth passes through AppUtil.toDate here, while insertChild and updateChild store
			// getBirdth() as it is.
			cValues.put("birdth", AppUtil.toDate(childModel.getBirdth()));
			cValues.put("height", childModel.getHeight());
			cValues.put("imageUrl", childModel.getImageUrl());
			cValues.put("imei", childModel.getImei());
			cValues.put("phone", childModel.getPhone());
			cValues.put("sex",childModel.getSex()+"");
			cValues.put("weight", childModel.getWeight());
			cValues.put("id", childModel.getId());
			cValues.put("dmpicid", childModel.getMarkPickID());
			cValues.put("famly_id", childModel.getFamlyAreaID());
			cValues.put("famly_id_time", childModel.getFamlyAreaIDTime());
			cValues.put("pro_id", childModel.getProductId());
		    // 家人关系
	        cValues.put("relationship", childModel.getRelationship());
	        cValues.put("relationship_pic", childModel.getRelationshipPic());
	        cValues.put("userMobile", childModel.getUserMobile());
			try
			{
				db.insert("lovearound_data", null, cValues);

			} catch (Exception e) {
				Logger.info("LoveAroundDataBase", "insertInfofail---------cursor---------"+childModel.getImei());
				defaultCallback.onIntValues();
				e.printStackTrace();
				closeDatabase(db);
				return;
			}
		}
		this.closeDatabase(db);
		
		// An empty list leaves the user with no children and still reports onObjectValues.
		defaultCallback.onObjectValues();
	
	}
	
	/**
	 * 加载当前用户的所有小孩信息
	 * @param user 用户名
	 * @param list 返回类，返回生成的对象
	 * @param idsString 返回类，返回未被使用的默认头像ID
	 */
	public synchronized void loadChildren(String user, List<Child> list,
			List<String> idsString) 
	{
		Child model ;
		// Both output lists are emptied first; idsString is then refilled with "0" up to the style
		// count minus one, and each loaded child's dmpicid is struck out below.
		list.clear();
		idsString.clear();
		//add 默认头像
		for(int i = 0;i<StyleIcons.getStyleCount();i++)
			idsString.add(i+"");
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = null;
		try
		{
			cursor = db.query("lovearound_data", null, "user=?",
					new String[] { user }, null, null, null);
				Logger.info("tag", "当前用户："+user + ";对应表字段：user");
		}catch(Exception e)
		{
			e.printStackTrace();
			closeDatabase(db);
			// A failing query returns with no children and every style id still listed.
			return ;
		}
		Logger.info("tag", "------------chabiao 2------------------:"+cursor.getCount());
	
		int userIndex = cursor.getColumnIndex("user");
		int nameIndex = cursor.getColumnIndex("name");
		int sexIndex = cursor.getColumnIndex("sex");
		int heightIndex = cursor.getColumnIndex("height");
		int birdthIndex = cursor.getColumnIndex("birdth");
		int weightIndex = cursor.getColumnIndex("weight");
		int phoneIndex = cursor.getColumnIndex("phone");
		int deviceChipIndex = cursor.getColumnIndex("imei");
		int imageUrlIndex = cursor.getColumnIndex("imageUrl");
		int idIndex = cursor.getColumnIndex("id"); 
		int dmpicidIndex = cursor.getColumnIndex("dmpicid"); 
		int famly_id = cursor.getColumnIndex("famly_id");
		int famly_id_time = cursor.getColumnIndex("famly_id_time");
		int proIndex = cursor.getColumnIndex("pro_id");
		int relationshipIndex = cursor.getColumnIndex("relationship");
		int relationshipPicIndex = cursor.getColumnIndex("relationship_pic");
		int userMobilePicIndex = cursor.getColumnIndex("userMobile");

		while (cursor.moveToNext()) 
		{
			int markPickID = cursor.getInt(dmpicidIndex);
			model = new Child( cursor.getString(userIndex),
					cursor.getString(nameIndex), Integer.parseInt(cursor
							.getString(sexIndex)), cursor
							.getString(heightIndex), cursor
							.getString(birdthIndex), cursor
							.getString(weightIndex),
					cursor.getString(phoneIndex),
					cursor.getString(deviceChipIndex),
					cursor.getString(imageUrlIndex), 
					cursor.getString(idIndex),
					markPickID, 
					cursor.getString(famly_id),
					cursor.getString(proIndex));
			model.setFamlyAreaIDTime(cursor.getLong(famly_id_time));
			model.setRelationship(cursor.getInt(relationshipIndex));
			model.setRelationshipPic(cursor.getInt(relationshipPicIndex));
			model.setUserMobile(cursor.getString(userMobilePicIndex));

			// remove(Object) drops the matching string: with 4 styles and children holding dmpicid
			// 1 and 3, idsString ends as "0" and "2". Ids outside the range change nothing.
			idsString.remove(markPickID + "");
			list.add(model);
			Logger.info("tag", "获取该用户的所有小孩信息："+model.toString());
		}

		Logger.info("tag", "------------chabiao 3------------------");
		cursor.close();
		closeDatabase(db);
	}

	/**
	 * 批量更新自主删除标志
	 * @param list
	 * @param defaultCallback
	 */
	public synchronized void updateVoiceDelAutoBatch(ArrayList<ChatBean> list,ValueHandler defaultCallback) 
	{
		Logger.logInfo("LoveAroundDataBase", "queryInfo----------database-------");
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		
		try
		{
			// All updates share one transaction, committed only when setTransactionSuccessful is
			// reached. If an update throws, endTransaction in finally rolls every change back and
			// the handler hears onIntValues; an empty list commits nothing and still reports
			// success.
			db.beginTransaction();
			// Reused across the loop; each pass overwrites its single key.
			ContentValues cValues = new ContentValues();
			for(ChatBean model : list)
			{
				cValues.put("v_del_source", model.getDelAuto());
				db.update("lovearound_voice", cValues,  "v_user = ? and v_imei = ? and v_time = " + model.getTime(), new String[] { model.getUser(), model.getImei() });
			}
			
			db.setTransactionSuccessful();
		}catch(Exception e)
		{
			defaultCallback.onIntValues();
			return;
		}finally
		{
			db.endTransaction();
			this.closeDatabase(db);
		}
		defaultCallback.onObjectValues();
	}
	
	/****
	 * 保存更新文件信息，有新增或更新时回调通知
	 * @param fileList {@link List<UpdataBleFile>}
	 * @param defaultCallback {@link ValueHandler}
	 */
	public synchronized void saveBleFiles(List<UpdataBleFile> fileList,ValueHandler defaultCallback) 
	{
		//查找当前记录
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		boolean isUpdate = false;	//如果存储更新完成需要通知其他模块发生变化
		// Each file is handled on its own: look up its imeitype, then update or insert.
		for (UpdataBleFile model : fileList) {
			//步骤一：查找当前记录判断是否新增还是更新动作
			Cursor cursor = db.query("lovearound_ble", null, "imeitype = ?", new String[]{model.getImeiType()}, null, null, null, null);
			boolean isSource = false;
	       if(cursor.moveToNext()) {
	    	   isSource = true;
	       }
	       cursor.close();
	       
	       //步骤二：存储数据，已有记录只在时间戳更新时覆盖
	       ContentValues cValues = new ContentValues();
	       cValues.put("imei", model.getImei());
	       cValues.put("message", model.getMessage());
	       cValues.put("productId",model.getProductId());
	       cValues.put("timestamp", model.getTimestamp());
	       cValues.put("type", model.getType());
	       cValues.put("url", model.getUrl());
	       cValues.put("version", model.getVersion());
	       if (isSource) {
	    	   // The timestamp condition lets an update land only when the stored timestamp is
	    	   // older: stored 100 and new 120 update the row, while new 100 changes nothing and
	    	   // leaves isUpdate unset.
	    	   int result = db.update("lovearound_ble", cValues,  "imeitype= ? and timestamp < "+model.getTimestamp(), new String[] { model.getImeiType() });
	    	   if (result > 0) {
				isUpdate = true;
			}
	       } else {
	    	   cValues.put("imeitype", model.getImeiType());
	    	   long result = db.insert("lovearound_ble", null,cValues);
	    	   if (result != -1) {
	    		   isUpdate = true;
				}
	       }
		}
		// At most one callback per call, made before the handle closes; an empty list or no
		// changes produce none.
		if (isUpdate) {
	        	defaultCallback.onObjectValues();
		}
		closeDatabase(db);
	}

	/***
	 * 加载所有更新文件信息
	 * @param bleFileList{@link List<UpdataBleFile>} 对象集合类
	 * @param defaultCallback {@link ValueHandler}回调接口类
	 */
	public synchronized void loadBleFiles(List<UpdataBleFile> bleFileList,ValueHandler defaultCallback) {
		// The caller's list is refilled with every row except type 9; the handler is then told
		// even when the list ends up empty.
		bleFileList.clear();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // No filter or ordering, so every stored file row is read.
        Cursor cursor = db.query("lovearound_ble", null, null, null, null, null, null, null);
        int version = cursor.getColumnIndex("version");
        int type = cursor.getColumnIndex("type");
        int imei = cursor.getColumnIndex("imei");
        int message = cursor.getColumnIndex("message");
        int productId = cursor.getColumnIndex("productId");
        int timestamp = cursor.getColumnIndex("timestamp");
        int url = cursor.getColumnIndex("url");
        while(cursor.moveToNext())
        {
        	//type为9的文件不加载
        	int typeI =cursor.getInt(type);
        	if (typeI != 9) {
        		UpdataBleFile localFileData = new UpdataBleFile(cursor.getString(version),typeI,cursor
    					.getString(imei),
    					    cursor.getString(message),
    					    cursor.getString(productId),
    					    cursor.getLong(timestamp),
    					    cursor.getString(url));
    	       bleFileList.add(localFileData);	
			}
		}
        	cursor.close();
        	defaultCallback.onObjectValues();
        	closeDatabase(db);
		
	}
	
	/**
	 * 加载每个小孩的最后位置
	 * @param children
	 * @param list 返回类
	 */
	public synchronized void loadLastLocations(List<Child> children, List<LocationPoint> list) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor;
		list.clear();
		// Children with a null imei or no saved location are skipped, so the output can be shorter
		// than the input. Each point carries its child's imei in extra, which ties it back to its
		// child; unlike queryLastLocation, gps is not read here.
		for(Child child:children)
		{
			if(child.getImei()!=null)
			{
				cursor = db.query("lovearound_last", null, "imei = ?", new String[] { child.getImei() }, null, null, null, null);
				if(cursor.moveToNext()) {
					LocationPoint model = new LocationPoint();
					int lonIndex = cursor.getColumnIndex("last_lon");
					int latIndex = cursor.getColumnIndex("last_lat");
					int timeIndex = cursor.getColumnIndex("last_time");
					float last_lon = cursor.getFloat(lonIndex);
					float last_lat = cursor.getFloat(latIndex);
					long last_time = cursor.getLong(timeIndex);
					model.setLat(last_lat);
					model.setLon(last_lon);
					model.setTime(last_time+"");
					model.setExtra(child.getImei());
					list.add(model);
				}
				// Each per-child cursor is closed before the next query.
				cursor.close();
			}
		}
		this.closeDatabase(db);
	}
	
	/**
	 * 比较数据表格中的时间戳与新时间戳，只记录日志
	 * @param newUploadTimes 当前需要判断的时间戳
	 * @return true
	 */
	public synchronized boolean checkWorkModeUpdate(String user, long newUploadTimes) {
		//查找当前记录
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		// The user argument is matched against the imei column, and the comparison below is only
		// logged.
		Cursor cursor = db.query("lovearound_work_mode", null, "imei = ? ", new String[]{user}, null, null, null, null);
        if(cursor.moveToNext())
        {
        	int lutIndex = cursor.getColumnIndex("last_update");
        	long oldUploadTimes = cursor.getLong(lutIndex);
        	if(oldUploadTimes >= newUploadTimes)
        		Logger.info("tag", "mode 不用更新:oldlut="+oldUploadTimes+",newlut="+newUploadTimes);
			else 
				Logger.info("tag", "mode 需要更新:oldlut="+oldUploadTimes+",newlut="+newUploadTimes);
        }else
        {
        	Logger.info("tag", "mode 需要更新"+newUploadTimes);
        }
        cursor.close();
		closeDatabase(db);
		// Every path reaches this line, so the result is true whatever the timestamps are.
		return true;
	}

	/***
	 * 获取设备的总步数
	 * @param imei
	 * @return 无记录时为0
	 */
    public synchronized int getStepAllSteps(String imei)
    {
    	// A null imei returns 0 without opening the database; a missing row also gives 0.
    	if(imei ==null)
    		return 0;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("lovearound_step", new String[]{"step_allsteps", "step_time"}, 
        		"imei= ?", new String[]{imei}, null, null, null, null);
        int step = 0;
        if(cursor.moveToNext())
        {
        	int step_index = cursor.getColumnIndex("step_allsteps");
        	step = cursor.getInt(step_index);
        }
        cursor.close();
        this.closeDatabase(db);
        return step;
    }

	/**
	 * counter unplayed voice
	 * @param user
	 * @param imei
	 * @return
	 */
	public synchronized int countUnplayedVoice(String user, String imei) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		int count = 0;
		Cursor cursor = null;
		try {
			db.beginTransaction();
			
			// Only rows with v_source 0 are read, and among them those whose v_paly is 0 are
			// counted; markVoicePlayed sets v_paly to 1. Any exception yields 0, with the cursor,
			// transaction and handle still closed in finally.
			cursor = db.query("lovearound_voice", null, "v_user = ? and v_source = 0 and v_imei = ? ", 
				new String[] { user, imei}, 
				null, null, "v_time", null);
			
			if(cursor != null)
				while(cursor.moveToNext())
					if(cursor.getInt(cursor.getColumnIndex("v_paly")) == 0 )
						count ++;
			db.setTransactionSuccessful();
		} catch (Exception e) {
			return 0;
		} finally {
			if(cursor != null)
				cursor.close();
			db.endTransaction();
			closeDatabase(db);
		}
		return count;
	}
	
	/**
	 * 标记语音已播放，以"SG"开头的id按时间匹配
	 * @param user
	 * @param imei
	 * @param _id
	 * @param defaultCallback 
	 */
	public synchronized void markVoicePlayed(String user, String imei, String _id, ValueHandler defaultCallback) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// 如果存在就更新数据
		ContentValues cv = new ContentValues();
		cv.put("v_paly", 1);
		int result = 0;
		try {
			// Same id handling as updateVoiceSendState, except that the "SG" path here also
			// requires the imei to match.
			if(_id.startsWith("SG")) {
				result = db.update("lovearound_voice", cv, "v_user = ? and v_imei = ? and v_time = " + Long.parseLong(_id.replace("SG", "")), new String[] { user, imei });
			} else {
				result = db.update("lovearound_voice", cv, "v_user = ? and v_imei = ? and v_id = ? ", new String[] { user, imei, _id });
			}
		} catch (Exception e) {
			defaultCallback.onIntValues();			
			return;
		} finally {
			this.closeDatabase(db);
		}
		Logger.info("tag", "更新语音已播放信息的条数："+result);
		if(result > 0)
			defaultCallback.onObjectValues();
	}
	
	/**
	 * 查询围栏是否为最新：本地围栏时间不早于updateTime时返回true，查询失败或不是最新时返回false
	 * @param areaId 需要查询的围栏id
	 * @param updateTime
	 */
	public synchronized Boolean isAreaCurrent(String areaId,long updateTime) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = null;
		try
		{
			cursor = db.query("lovearound_area", null, "area_id = ? ", new String[] { areaId }, null, null, null);
		}catch(Exception e)
		{
			e.printStackTrace();
			//如果获取围栏失败则直接从服务器拉取
			this.closeDatabase(db);
			return false;
		}
		int areaIndex = cursor.getColumnIndex("area_time");
		// A missing row gives false without reading area_time; stored 500 against updateTime 500
		// gives true, while stored 499 gives false.
		boolean current = cursor.moveToNext() && cursor.getLong(areaIndex) >= updateTime;
		cursor.close();
		closeDatabase(db);
		return current;
	}

	/**
	 * 存储静音时段信息
	 * @param imei 儿童设备imei
	 * @param auto_update_timestamp 更新时间
	 * @param start
	 * @param end
	 * @param quiet_status 静音时段信息
	 */
	public synchronized void saveQuiet(String imei, long auto_update_timestamp, String start, String end, String quiet_status, ValueHandler defaultCallback) 
	{
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// 查找当前记录
		Cursor cursor = db.query("lovearound_qui", null, "imei= ?",
				new String[] { imei }, null, null, null, null);
		boolean isUpdate = false;
		if (cursor.moveToNext()) {
			isUpdate = true;
		}
		cursor.close();
		// 如果存在就更新数据
		ContentValues cValues = new ContentValues();
		cValues.put("qui_time", auto_update_timestamp);
		cValues.put("qui_mess", quiet_status);
		Logger.logInfo("tag", "收到静音时段信息并存储 "+quiet_status);
		// start is stored in qui_uid and end in qui_uname; queryQuietInfo reads back only
		// qui_mess.
		cValues.put("qui_uname", end);
		cValues.put("qui_uid", start);
		if (isUpdate) {
			db.update("lovearound_qui", cValues, "imei= ?",
					new String[] { imei });
		} else {
			cValues.put("imei", imei);
			db.insert("lovearound_qui", null, cValues);
		}
		closeDatabase(db);
		defaultCallback.onObjectValues();
	}

	/**
	 * 查询设备状态，无记录时返回只带有imei的对象
	 * @param imei
	 */
	public synchronized StatusRecord queryState(String imei) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.query("lovearound_state", null, "imei = ?",
				new String[] { imei }, null, null, null, null);
		// The imei-only record is returned when no row exists; otherwise only the first row's
		// state text is used.
		StatusRecord model = new StatusRecord(imei);
		if (cursor.moveToNext()) {
			// The state column holds infoString from saveState or toStatusString() from
			// updateState.
			String state = cursor.getString(cursor.getColumnIndex("state"));
			model = new StatusRecord(state, imei);
		}
		cursor.close();
		closeDatabase(db);
		return model;
	}
    
    /**
     * 获取声音记录，不包含已删除(v_del_source为2)的记录
     * @param user	当前登录用户的名称
     * @param imei	当前儿童的IMEI号
     * @return	{@link ArrayList<ChatBean>}
     */
    public synchronized ArrayList<ChatBean> queryVoices(String user, String imei)
    {
        ArrayList<ChatBean> list = new ArrayList<ChatBean>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Rows whose v_del_source is 2 are left out, and the rest come in ascending v_time order,
        // the same order saveVoice trims from.
        Cursor cursor = db.query("lovearound_voice", null, 
        		"v_user = ? and v_imei = ? and v_del_source != ? ", new String[] { user, imei, "2" }, null, null, "v_time", null);
        if(cursor != null){
        	int vTiemIndex = cursor.getColumnIndex("v_time");
        	int vSourceIndex = cursor.getColumnIndex("v_source");
        	int vPlayIndex = cursor.getColumnIndex("v_paly");
        	int vReTimeIndex = cursor.getColumnIndex("v_recordetime");
        	int vIDIndex = cursor.getColumnIndex("v_id");
            int vSourIDIndex = cursor.getColumnIndex("v_sourid");
            int vSourTypeIndex = cursor.getColumnIndex("v_sourtype");
            int vSourStateIndex = cursor.getColumnIndex("v_sourstate");
            int vDelAutoIndex = cursor.getColumnIndex("v_del_source");
            while(cursor.moveToNext())
            {
            	// Each bean gets the user and imei arguments rather than the stored columns.
            	ChatBean model = new ChatBean(cursor.getInt(vIDIndex),imei,user,
            			cursor.getInt(vSourceIndex),cursor.getLong(vReTimeIndex),cursor.getLong(vTiemIndex),cursor.getInt(vPlayIndex));
            	model.setSourceID(cursor.getString(vSourIDIndex));
            	model.setVoiceType(cursor.getInt(vSourTypeIndex));
            	model.setSendState(cursor.getInt(vSourStateIndex));
            	model.setDelAuto(cursor.getInt(vDelAutoIndex));
                list.add(model);
            }
            cursor.close();
            this.closeDatabase(db);
        }
        return list;
    }

	/**
	 * 按用户和时间戳删除推送消息
	 * @return 删除的条数
	 */
	public synchronized int deletePushMessage(String user, String timestamp) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// The timestamp is matched as the string passed in; the count of deleted rows is returned.
		int result = db.delete("lovearound_push_msg", "user = ? and timestamp = ?", new String[] { user, timestamp });
		Logger.logInfo("LoveAroundDataBase", "user = " + user + " and timestamp = " + timestamp);
		Logger.logInfo("LoveAroundDataBase", "timestemp>>" + timestamp + ",deletePushMessageTextbyTimeStamp result>>>" + result);
		closeDatabase(db);
		return result;
	}

	/**
	 * 查询家人电话，无记录时返回空字符串
	 */
	public synchronized String queryFamilyNumber(String imei) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.query("lovearound_fam", null, "imei = ?",
				new String[] { imei }, null, null, null, null);
		int numIndex = cursor.getColumnIndex("fam_num");
		// A missing row gives "", while a row whose fam_num is NULL gives null.
		String num = cursor.moveToNext() ? cursor.getString(numIndex) : "";
		cursor.close();
		closeDatabase(db);
		return num;
	}

	/**
	 * 查询静音时段信息，无记录时返回空字符串
	 */
	public synchronized String queryQuietInfo(String imei) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.query("lovearound_qui", null, "imei = ?",
				new String[] { imei }, null, null, null, null);
		int messIndex = cursor.getColumnIndex("qui_mess");
		String mess = cursor.moveToNext() ? cursor.getString(messIndex) : "";
		cursor.close();
		closeDatabase(db);
		return mess;
	}

	/**
	 * 查询hit等级，无记录或无法解析时为4
	 */
	public synchronized int queryHitLevel(String imei) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.query("lovearound_hit", null, "imei = ?",
				new String[] { imei }, null, null, null, null);
		// Stays "4" without a row. A stored value that cannot be parsed, including a NULL
		// hit_level (parseInt(null) throws NumberFormatException), also ends as 4, while a stored
		// "2" returns 2.
		String level = "4";
		if (cursor.moveToNext()) {
			level = cursor.getString(cursor.getColumnIndex("hit_level"));
		}
		cursor.close();
		closeDatabase(db);
		int result;
		try {
			result = Integer.parseInt(level);
		} catch (Exception e) {
			e.printStackTrace();
			result = 4;
		}
		return result;
	}

	/**
	 * 查询设备的最后位置
	 */
	public synchronized LocationPoint queryLastLocation(String imei) {
		LocationPoint model = new LocationPoint();
		// A null imei returns an empty point without opening the database; without a row the point
		// stays empty too.
		if (imei != null) {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			Cursor cursor = db.query("lovearound_last", null, "imei = ?",
					new String[] { imei }, null, null, null, null);
			int lonIndex = cursor.getColumnIndex("last_lon");
			int latIndex = cursor.getColumnIndex("last_lat");
			int timeIndex = cursor.getColumnIndex("last_time");
			int gpsIndex = cursor.getColumnIndex("last_gps");
			if (cursor.moveToNext()) {
				float last_lon = cursor.getFloat(lonIndex);
				float last_lat = cursor.getFloat(latIndex);
				long last_time = cursor.getLong(timeIndex);
				model.setLat(last_lat);
				model.setLon(last_lon);
				model.setTime(last_time + "");
				Logger.logInfo("location", "time======" + last_time);
				model.setGps(cursor.getInt(gpsIndex));
				Logger.info("tag", "设置数据:" + last_lat + "," + last_lon + "," + last_time);
			} else {
				Logger.info("tag", "没有数据");
			}
			cursor.close();
			closeDatabase(db);
		}
		return model;
	}

	/**
	 * 查询围栏信息
	 * @param areaId 围栏id
	 */
	public synchronized GeoFence queryArea(String areaId) {
		GeoFence model = new GeoFence(areaId);
		// A null or empty id returns a GeoFence holding just that id, with no database access; a
		// failed query or missing row also leaves only the id set.
		if (areaId != null && !"".equals(areaId)) {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			Cursor cursor;
			try {
				cursor = db.query("lovearound_area", null, "area_id = ?",
						new String[] { areaId }, null, null, null);
			} catch (Exception e) {
				e.printStackTrace();
				closeDatabase(db);
				return model;
			}
			int dataIndex = cursor.getColumnIndex("area_data");
			int nameIndex = cursor.getColumnIndex("area_name");
			int shapeIndex = cursor.getColumnIndex("area_shape");
			if (cursor.moveToNext()) {
				model.setData(cursor.getString(dataIndex));
				model.setName(cursor.getString(nameIndex));
				model.setShape(cursor.getString(shapeIndex));
			}
			cursor.close();
			closeDatabase(db);
		}
		return model;
	}

	/**
	 * 查询用户的所有推送消息
	 */
	public synchronized List<PushMessage> queryPushMessages(String user) {
		List<PushMessage> list = new ArrayList<PushMessage>();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// No ordering is requested, so the list follows whatever order SQLite returns.
		Cursor cursor = db.query("lovearound_push_msg", null, "user = ?",
				new String[] { user }, null, null, null);
		if (cursor != null) {
			int userIndex = cursor.getColumnIndex("user");
			int contentIndex = cursor.getColumnIndex("content");
			int typeIndex = cursor.getColumnIndex("type");
			int timestampIndex = cursor.getColumnIndex("timestamp");
			int dataIndex = cursor.getColumnIndex("data");
			int hasReadIndex = cursor.getColumnIndex("hasread");
			while (cursor.moveToNext()) {
				// Each message is built as a LinkedBean bound to this store.
				PushMessage model = new LinkedBean(this);
				model.user = cursor.getString(userIndex);
				model.content = cursor.getString(contentIndex);
				model.type = cursor.getInt(typeIndex);
				model.timestamp = cursor.getString(timestampIndex);
				Logger.logInfo("LoveAroundDataBase", "query all push message timeStempInt>>" + model.timestamp);
				model.data = cursor.getString(dataIndex);
				model.hasRead = cursor.getInt(hasReadIndex);
				list.add(model);
			}
			cursor.close();
			closeDatabase(db);
			return list;
		}
		cursor.close();
		return list;
	}

	/**
	 * 删除用户的所有推送消息
	 * @return 删除的条数
	 */
	public synchronized int deletePushMessages(String user) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Returns how many rows were removed, 0 when the user had none.
		int result = db.delete("lovearound_push_msg", "user=?", new String[] { user });
		closeDatabase(db);
		return result;
	}
}
