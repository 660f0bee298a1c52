/*
 * Records microphone audio as AMR-NB into a file from AppUtil.getRecordFile and plays a file back,
 * through a lazily created singleton holding one MediaRecorder and a static MediaPlayer. Recording
 * needs calls in order: startRecording stops any recording and playback and prepares a recorder,
 * then startRecorder begins capture, then stopRecording stops and releases it. getAmplitude
 * samples levels in between. PreparedListener starts the static player and CompletionListener ends
 * playback, each updating the playing flag.
 */
package com.teldalia.kt.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;
import android.widget.Toast;

import com.teldalia.kt.utils.AppUtil;

import java.io.File;
import java.io.IOException;

/**
 * 录音以及播放封装类,使用单例模式
 */
public class AudioRecorder {
	private File outputFile ;
	private File lastRecordFile;//上一次录音文件
	private MediaRecorder recorder;
	/**
	 * Static so the listener classes can reach it as AudioRecorder.player; play and stopPlayback
	 * release the previous instance before it is replaced or cleared.
	 */
	static MediaPlayer player;
	private double lastAmplitude = 0;
	private static AudioRecorder instance;
	private String userKey;


	public static final PlaybackCallback noopCallback = new PlaybackCallback() {

		@Override
		public void onPrepared(int duration) {
		}

		@Override
		public void onCompletion() {
		}

		@Override
		public void onError() {
		}
	};
	static int initCount = 0;

	private AudioRecorder() {
	}
	private AudioRecorder(Context mContext) {
		context = mContext;
	}

	public static synchronized AudioRecorder getInstance(Context mContext) {
		if (instance == null) {
			instance = new AudioRecorder(mContext);
		}
		return instance;
	}
	/**
	 * Unlike the other overload, this sets userKey on every call, so the latest key is the one the
	 * next startRecording passes to AppUtil.getRecordFile.
	 */
	public static synchronized AudioRecorder getInstance(Context mContext,String userKey) {
		if (instance == null) {
			initCount++;
			instance = new AudioRecorder(mContext);
		}
		instance.userKey=userKey;
		return instance;
	}
	public File getLastRecordFile(){
		return lastRecordFile;    
	}
	private Context context;
	boolean playing; // 正在播放的则返回true
	/**
	 * 开始播放录音
	 */
	public synchronized void play(PlaybackCallback event,File file) {
		stopPlayback();
		player = new MediaPlayer();
		try {
			
			if(file==null)
			{
				event.onError();
				Toast.makeText(context, "当前音频文件为空，请先录音后在播放", Toast.LENGTH_SHORT).show();
				return;
			}
			if(!file.exists()){
				event.onError();
				Toast.makeText(context, "当前音频文件不存在！", Toast.LENGTH_SHORT).show();
				return;
			}
			player.setDataSource(file.getAbsolutePath());// 设置音频文件的地址
			AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			float streamVolumeCurrent = audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			float streamVolumeMax = audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			player.prepare();
			player.setOnPreparedListener(new PreparedListener(this,streamVolumeCurrent,streamVolumeMax,event));
			player.setOnCompletionListener(new CompletionListener(this,event));
			

		} catch (IOException e) {
			event.onError();
			Log.e("startPlaying", "prepare() failed");
		}
	}

	/**
	 * 开始录音
	 */
	public boolean startRecording(MediaRecorder.OnInfoListener onInfoListener) {
		// A null prefix makes the file name come from the current time in milliseconds.
		return startRecording(null, onInfoListener);
	}

	public boolean startRecording(String fimeNamePreffix, MediaRecorder.OnInfoListener onInfoListener) {
		stopRecording();
		stopPlayback();  
		
		outputFile = AppUtil.getRecordFile(context,userKey,fimeNamePreffix==null?(System.currentTimeMillis()+ ""):fimeNamePreffix);
		if( outputFile == null)
		{
			return false;
		}
		lastRecordFile=outputFile;
		recorder = new MediaRecorder();
		recorder.setOutputFile(outputFile.getAbsolutePath());
		// MediaRecorder requires the audio source before the output format and the format before
		// the encoder; reordering these throws IllegalStateException.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 音频输入源
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);// 设置输出格式
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);// 设置音频编码格式
		
		Log.e("Jarvis", "输出文件路径:"+outputFile.getAbsolutePath());
		
		// Caps recording at 14,000 ms; when reached, the recorder stops itself and the
		// OnInfoListener gets MEDIA_RECORDER_INFO_MAX_DURATION_REACHED.
		recorder.setMaxDuration(14 * 1000); // 设置录音时间
		recorder.setOnInfoListener(onInfoListener);
		
		// Only prepares; capture begins in startRecorder. On either failure the recorder is
		// released and nulled, and false is returned.
		try {
			recorder.prepare();//这个是准备工作
			return true;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			recorder.reset();
			recorder.release();
			recorder = null;
		} catch (IOException e) {
			e.printStackTrace();
			recorder.reset();
			recorder.release();
			recorder = null;
		}
		return false;
	}
	/**
	 * 获得声音的level
	 * 
	 * @return
	 */
	public int getAmplitude() {
		int result = 0;
		try {
			// getMaxAmplitude gives the peak since the previous call; with no recorder the
			// exception is caught and 0 is returned.
			result = recorder.getMaxAmplitude();
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	

	/**
	 * 是否处于播放状态
	 * @return
	 */
	public boolean isPlaying(){
		return player != null && player.isPlaying();
	}
	
	
	/**
	 * 开始录音程序
	 */
	
	public void startRecorder() {
			// Start recording
			try {
				// If start fails the recorder is released and nulled, so a later stopRecording
				// does nothing.
				recorder.start();
			} catch (Exception e) {
				e.printStackTrace();
				recorder.reset();
				recorder.release();
				recorder = null;
			}
		Log.e("record", "start record:"+System.currentTimeMillis());
	}
	 /**
     * 停止播放
     */
    public void stopPlayback() {
        if (player != null) {
        	try {
        		player.stop();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
            player.release();
            player = null;
        }
    }
    
    /**
     * 停止录音
     */
	public void stopRecording() {
		if (recorder != null) {
			try {
				// stop throws RuntimeException when no valid audio was captured, such as right
				// after start; it is caught so release still runs.
				recorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			outputFile.getName();
			recorder.release();
			recorder = null;
			
		}
	}

}
