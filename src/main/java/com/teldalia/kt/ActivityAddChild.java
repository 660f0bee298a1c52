/*
 * Drives one screen for adding a new child's tracking device or editing an existing one, then
 * sends the result over SocketClient and stores it locally. onCreate decides the mode from the
 * "child" extra, wires the views and registers a socket handler and a broadcast receiver, which
 * onDestroy removes again. The user can request a validation code (requestAuthCode, with a
 * countdown thread) and pick a photo through a camera or gallery, crop and result chain in
 * onActivityResult. saveChild checks the form, moves the photo, builds newChild and sends an add
 * or update command. handleAddResult and uploadImageThenSave finish the job: they record the
 * server id, upload a changed photo or else write the child through saveChildToDb. Fields such as
 * imagePath, photoFile, newChild, originalChild and isEditing carry state between these steps.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.DeviceInfo;
import com.teldalia.kt.beens.RelationBean;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.ConfirmDialog;
import com.teldalia.kt.ui.CustomProgressDialog;
import com.teldalia.kt.ui.DialogValidationCode;
import com.teldalia.kt.ui.IconSelectorView;
import com.teldalia.kt.ui.ImageSourceDialog;
import com.teldalia.kt.ui.RelationDialog;
import com.teldalia.kt.ui.ValidationCodePrefs;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;
import com.e1858.wuye.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAddChild extends BaseActivity implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

    TextView titleView;
    /**
     * Form inputs read by saveChild and requestAuthCode; fillForm writes them in edit mode.
     */
    private EditText nameEdit, heightEdit, weightEdit, simEdit;
    EditText imeiEdit, authCodeEdit, userMobileEdit;
    Button sendAuthButton, guardianButton;
    ImageView parentPhoto;

    private Spinner genderSpinner;
    private ImageView childPhoto;
    private Button birthButton;
    /**
     * Absolute path of the chosen photo. It stays null or empty when no photo was chosen or
     * cached, and then saveChild skips the photo move.
     */
    String imagePath;
    private LinearLayout addObjLeftLayout;
    private IconSelectorView iconSelector;



    CustomProgressDialog progressDialog;

    /**
     * Holds the guardian relation name and photo indices; the relation dialog edits it, and
     * saveChild copies it into the new Child.
     */
    RelationBean relationBean;

    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyMMddHHmmss");
    /**
     * File the camera writes to; onCreate sets it to IMG.jpg on external storage, and request code
     * 1 crops it.
     */
    private File cameraFile;
    /**
     * True when the activity was started with a "child" extra; selects update instead of insert,
     * and the edit-mode messages.
     */
    boolean isEditing;
    /**
     * Child built by saveChild and finished by handleAddResult, which gives it the server id and
     * productId.
     */
    Child newChild;
    /**
     * Child passed in for editing, or null when adding. Its IMEI, id, image path and user are
     * reused when saving.
     */
    Child originalChild;

    /**
     * Photo produced by the crop step; saveChild renames it into the child's image folder.
     */
    File photoFile;

    /**
     * Countdown state for the send-code button; startCountdown sets 35 seconds and a fresh thread
     * each time.
     */
    int countdownSeconds;
    boolean countingDown;
    Thread countdownThread;

    /**
     * Both must be true for the send-code button to start enabled; edit mode sets both, add mode
     * clears both.
     */
    boolean statusReady, infoLoaded;

    /**
     * Icon id chosen for the child, taken from the first entry of ActivityPager.imeiList, the
     * child being edited or the icon selector.
     */
    int markPickId;

    /**
     * Registered with SocketClient in onCreate and cleared in onDestroy.
     */
    Handler sendHandler = new AddChildHandler(this);

    /**
     * Registered for two broadcast actions in onCreate and unregistered in onDestroy, so the two
     * calls must stay paired.
     */
    private BroadcastReceiver resultReceiver = new AuthResponseReceiver(this);

    @SuppressLint("HandlerLeak")
    Handler responseHandler = new AddChildHandler2(this);

    static String logTag = "AddChildActivity";


    /**
     * 初始化发送验证码按钮的文本
     */
    void setSendButtonCountdown(int secondsLeft) {
        // A positive count shows the number in brackets and disables the button, for example 5
        // gives "(5)" in the send_aut text. Zero or less removes the bracket and enables it again.
        if (secondsLeft > 0) {
            sendAuthButton.setText(String.format(getString(R.string.send_aut), "(" + secondsLeft + ")"));
            setSendButtonEnabled(false);
        } else {
            sendAuthButton.setText(String.format(getString(R.string.send_aut), ""));
            setSendButtonEnabled(true);
        }
    }

    private void handleCameraResult(Intent cameraIntent) {

        // Reads the cropped bitmap from the "data" extra, which startCrop asks for with
        // "return-data".
        Bundle extras = cameraIntent.getExtras();
        if (extras != null) {
            Bitmap bm = extras.getParcelable("data");
            // Without a bitmap the launcher icon is shown and imagePath is emptied, so saveChild
            // will not move any photo.
            if (bm == null) {
                childPhoto.setImageResource(R.drawable.ic_launcher);
                imagePath = "";
            } else {
                childPhoto.setImageBitmap(bm);
                // imagePath points at the crop output only when startCrop has already set
                // photoFile.
                if (photoFile != null) {
                    imagePath = photoFile.getAbsolutePath();
                } else {
                    Logger.info("tag", "outFile==null");
                    photoFile = new File(Environment.getExternalStorageDirectory(),
                            "/yu.jpg");
                }
            }
        }
    }

    /** 将图片进行裁切 */
    private void startCrop(Uri uri) {
        // Asks a crop activity for a square 1:1 crop of 300 by 300 pixels. The result comes back
        // to onActivityResult as request code 3.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // 照片的URI和类型
        intent.setDataAndType(uri, "image/*");
        // 发送裁剪信号
        intent.putExtra("crop", "true");
        // X方向上的比例
        intent.putExtra("aspectX", 1);
        // Y方向上的比例
        intent.putExtra("aspectY", 1);
        // 裁剪区的宽
        intent.putExtra("outputX", 300);
        // 裁剪区的高
        intent.putExtra("outputY", 300);

        // 图片的输出路径
        photoFile = new File(
                Environment.getExternalStorageDirectory(), "/yu.jpg");
        // The crop is written to yu.jpg on external storage and also returned as a bitmap;
        // photoFile keeps the file for saveChild.
        intent.putExtra("output", Uri.fromFile(photoFile));
        Logger.info("tag", "outPut字段：output,MediaStore.ACTION_IMAGE_CAPTURE=android.media.action.IMAGE_CAPTURE");
        // 返回数据
        intent.putExtra("return-data", true);
        // 不启用人脸识别
        intent.putExtra("noFaceDetection", true);

        startActivityForResult(intent, 3);

    }

    private void fillForm(Child theChild) {
        // 图片
        Bitmap bmp = ActivityPager.bitmapCache.get(theChild.getImei());
        if (bmp != null) {
            childPhoto.setImageBitmap(bmp);
            imagePath = theChild.getImageUrl();
        }
        // 基本信息
        nameEdit.setText(theChild.getName());
        // The stored sex value is used directly as the spinner position.
        genderSpinner.setSelection(theChild.getSex());
        birthButton.setText(theChild.getBirdth());
        heightEdit.setText(theChild.getHeight());
        weightEdit.setText(theChild.getWeight());
        simEdit.setText(theChild.getPhone());
        imeiEdit.setText(theChild.getImei());
        userMobileEdit.setText(theChild.getUserMobile());

        // 监护人标签
        relationBean.setNameIndex(theChild.getRelationship());
        relationBean.setPhotoIndex(theChild.getRelationshipPic());
        guardianButton.setText(relationBean.getRelationName());
        parentPhoto.setBackgroundResource(relationBean.getPhotoId());

        // 图标
        markPickId = theChild.getMarkPickID();
        // Appends the child's icon id as a string to the shared list that saveChild later checks
        // for emptiness.
        ActivityPager.imeiList.add(markPickId + "");

        if (ActivityPager.imeiList.size() > 0) {
            iconSelector.setIcons(this, markPickId);
        }
    }

    private void sendAddChild(Child c, String authCode) {
        // Builds the add command. Dashes are stripped from the birth text, so a date typed as
        // year-MM-DD is sent as eight digits.
        JSONObject param = new JSONObject();
        try {
            param.putOpt("name", c.getName());
            param.putOpt("gender", c.getSex());
            // Float.parseFloat throws NumberFormatException on text that is not a number. Only
            // JSONException is caught here, so height and weight must be numeric before this runs.
            param.putOpt("dob", c.getBirdth().replaceAll("-", ""));
            // Height must be a whole number and weight may have decimals. A height like "120.5"
            // is rounded to the nearest whole number.
            param.putOpt("height", Math.round(Float.parseFloat(c.getHeight())));
            // Weight keeps its decimals, so "18.5" is sent as 18.5.
            param.putOpt("weight", Float.parseFloat(c.getWeight()));
            param.putOpt("imei", c.getImei());
            param.putOpt("mobile", c.getPhone());
            param.putOpt("markPicId", c.getMarkPickID());
            param.putOpt("relationship", c.getRelationship());
            param.putOpt("relationshipPic", c.getRelationshipPic());

            param.putOpt("userMobile", c.getUserMobile());

            // The validation code entered by the user goes along with the add request.
            param.putOpt("validationCode", authCode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The add command goes through sendCmd; the update command goes through sendDeviceCmd
        // instead.
        SocketClient.sendCmd(param.toString());
        Logger.info("tag", "imageurl:" + c.getImageUrl());
    }

    /**
     * 设置获取验证码按钮是否可用, 并改变其背景色
     */
    void setSendButtonEnabled(boolean b) {
        // Besides enabling or disabling the button, this swaps its background between the enabled
        // drawable and the gray one.
        sendAuthButton.setEnabled(b);
        if (b) {
            if ("sdk".equals("Mongolia")) {
                sendAuthButton.setBackgroundResource(R.drawable.btn_common_bg_selector_green_tt_mongolia);
            } else {
                sendAuthButton.setBackgroundResource(R.drawable.btn_common_bg_selector_red_tt);
            }
        } else {
            sendAuthButton.setBackgroundResource(R.drawable.common_btn_gray_bg_tt);
        }
    }

    /**
     * Passed to every insert or update in saveChildToDb to receive the result.
     */
    private ValueHandler resultCallback = new ImeiCheckCallback(this);

    /**
     * 将文件转成字节数组
     */
    public static byte[] readFileBytes(File file) {
        // Copies the file into memory in 1000-byte chunks. It returns null when the file is
        // missing or a read fails.
        byte[] data = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] buf = new byte[1000];
            int len = 0;
            // read returns -1 at end of file, and each chunk writes only the len bytes actually
            // read.
            while ((len = fis.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            fis.close();
            bos.close();
            data = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 初始化界面上的各个控件
     */
    private void initViews() {
        iconSelector = (IconSelectorView) findViewById(R.id.iconselect);
        // Starts with the first icon id in the shared list, parsed as an int; a non-numeric entry
        // would throw NumberFormatException.
        if (ActivityPager.imeiList.size() > 0) {
            markPickId = Integer.parseInt(ActivityPager.imeiList.get(0));
        }
        iconSelector.setListener(new SelectionCallback(this));
        childPhoto = (ImageView) findViewById(R.id.ac_image);
        childPhoto.setOnClickListener(this);
        nameEdit = (EditText) findViewById(R.id.ac_name);
        genderSpinner = (Spinner) findViewById(R.id.ac_spinner);
        birthButton = (Button) findViewById(R.id.ac_brith);
        birthButton.setOnClickListener(this);
        heightEdit = (EditText) findViewById(R.id.ac_height);
        weightEdit = (EditText) findViewById(R.id.ac_weight);
        simEdit = (EditText) findViewById(R.id.ac_sim);
        imeiEdit = (EditText) findViewById(R.id.ac_imei);
        authCodeEdit = (EditText) findViewById(R.id.acl_auth);
        authCodeEdit.addTextChangedListener(new AuthCodeWatcher(this));
        userMobileEdit = (EditText) findViewById(R.id.ac_my_sim);
        sendAuthButton = (Button) findViewById(R.id.acl_but_send_aut);
        // Fills the user's own number from the SIM line number when the telephony service reports
        // one.
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String phoneNumber = tm.getLine1Number();
        if (!org.apache.commons.lang3.StringUtils.isEmpty(phoneNumber)) {
            userMobileEdit.setText(phoneNumber + "");
        }
        sendAuthButton.setText(String.format(getString(R.string.send_aut), ""));
        // Watchers on the IMEI, SIM and auth code fields react to typing.
        imeiEdit.addTextChangedListener(new InputWatcher(this));
        simEdit.addTextChangedListener(new AddChildTextWatcher(this));
        addObjLeftLayout = (LinearLayout) findViewById(R.id.line_add_obj_left);
        addObjLeftLayout.setOnClickListener(this);
        sendAuthButton.setOnClickListener(this);

        // The gender spinner lists R.array.sprin_sex and starts at position 1 until fillForm picks
        // the stored value.
        genderAdapter = ArrayAdapter.createFromResource(this, R.array.sprin_sex,
                R.layout.spinner);

        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(genderAdapter);
        genderSpinner.setSelection(1);
        genderSpinner.setVisibility(View.VISIBLE);
    }

    /**
     * 组装头像json，并发出下一步修改信息的指令
     */
    final void uploadImageThenSave(Child child) {
        // The photo is uploaded only when there is an image path and it is new: either when
        // adding, or when it differs from the original child's path. In every other case the child
        // is saved to the database straight away.
        if (child.getImageUrl() != null && !"".equals(child.getImageUrl())) {
            if (originalChild == null
                    || !child.getImageUrl().equals(
                    originalChild.getImageUrl())) {
                // The upload header carries the wearer id, the byte length, the file name and
                // "lut". "lut" is the name without its last four characters, so "photo.jpg" gives
                // "photo".
                File file = new File(child.getImageUrl());
                JSONObject param = new JSONObject();
                try {
                    Logger.logInfo(logTag, "组装头像json数据。。。");
                    param.putOpt("wearerId", child.getId());
                    param.putOpt("dataLength", file.length());
                    param.putOpt("filename", file.getName());
                    param.putOpt(
                            "lut",
                            file.getName().subSequence(0,
                                    file.getName().length() - 4));

                    // On this branch the method only sends the bytes and does not call
                    // saveChildToDb itself.
                    SocketClient.sendBytes(param.toString(),
                            readFileBytes(file));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                saveChildToDb(child);
            }
        } else {
            saveChildToDb(child);
        }
    }

    private void sendUpdateChild(Child child, String authCode) {
        // Same fields as the add command plus the child's "id", sent through sendDeviceCmd.
        Logger.logInfo(logTag, "修改的：" + child.toString());
        JSONObject param = new JSONObject();
        try {
            param.putOpt("name", child.getName());
            param.putOpt("gender", child.getSex());
            param.putOpt("dob", child.getBirdth().replaceAll("-", ""));
            // Same rounding and parsing as sendAddChild: "120.5" becomes 121 and non-numeric text
            // throws NumberFormatException.
            param.putOpt("height", Math.round(Float.parseFloat(child.getHeight())));
            param.putOpt("weight", Float.parseFloat(child.getWeight()));
            param.putOpt("imei", child.getImei());
            param.putOpt("mobile", child.getPhone());
            param.putOpt("markPicId", child.getMarkPickID());
            param.putOpt("relationship", child.getRelationship());
            param.putOpt("relationshipPic", child.getRelationshipPic());

            param.putOpt("userMobile", child.getUserMobile());

            param.putOpt("validationCode", authCode);

            param.putOpt("id", child.getId());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketClient.sendDeviceCmd(param.toString());
    }

    @SuppressLint("SdCardPath")
    private void showPhotoPicker() {
        // The photo source dialog takes this activity as its context; the picked image comes back
        // through onActivityResult.
        new ImageSourceDialog(this).show();
    }

    void saveChildToDb(Child child) {
        // In edit mode the stored row is found by the original child's IMEI, so the update can
        // still find a record whose IMEI was changed.
        LoveAroundDataStore ds = LoveAroundDataStore.getInstance(this);
        if (isEditing) {
            // 修改数据库保存
            ds.updateChild(originalChild.getImei(), child, resultCallback);
        } else {
            // 新增保存至本地
            ds.insertChild(child, resultCallback);
        }

        // Caches a DeviceInfo for the IMEI after each insert or update, the same way
        // handleAddResult does.
        AppUtil.entityCache.put(child.getImei(), new DeviceInfo(child.getImei(), child.getRelationship(), 1, 1));
    }

    private void openDatePicker() {
        showDatePickerDialog();
    }

    private void showDatePickerDialog() {
        // Opens the picker at the date already on the button. "Y-05-09" splits into three parts
        // and gives month index 4, because DatePickerDialog counts months from 0.
        String old = birthButton.getText().toString().trim();
        DatePickerDialog dp = null;
        String[] arr = old.split("-");
        if (arr.length == 3) {
            dp = new DatePickerDialog(this, this, Integer
                    .parseInt(arr[0]), Integer.parseInt(arr[1]) - 1,
                    Integer.parseInt(arr[2]));
        } else {
            // Text that does not split into three parts falls back to fixed values; month index 3
            // means the fourth month.
            dp = new DatePickerDialog(this, this, 2014, 3, 1);
        }
        dp.show();

    }

    /**
     * 校验输入的信息，通过后提交添加或修改孩子的请求
     */
    final void saveChild() {
        // Checks run in order, and each failure shows a short toast (duration 0), focuses the
        // field and returns, so only the first problem is reported. An empty icon list is rejected
        // before any field.
        if (ActivityPager.imeiList.size() == 0) {
            Toast.makeText(this, getString(R.string.mark_pic), 0).show();
            return;
        }
        String name = nameEdit.getText().toString().trim();
        if ("".equals(name)) {
            Toast.makeText(this, getString(R.string.name_not_null), 0).show();
            nameEdit.requestFocus();
            return;
        }
        int sex = genderSpinner.getSelectedItemPosition();
        String birth = birthButton.getText().toString();
        String height = heightEdit.getText().toString().trim();
        if ("".equals(height)) {
            Toast.makeText(this, getString(R.string.height_not_null), 0).show();
            heightEdit.requestFocus();
            return;
        }
        String weight = weightEdit.getText().toString().trim();
        if ("".equals(weight)) {
            Toast.makeText(this, getString(R.string.weight_not_null), 0).show();
            weightEdit.requestFocus();
            return;
        }
        String sim = simEdit.getText().toString().trim();
        if ("".equals(sim)) {
            Toast.makeText(this, getString(R.string.sim_not_null), 0).show();
            simEdit.requestFocus();
            return;
        }
        String imei = imeiEdit.getText().toString().trim();
        if ("".equals(imei)) {
            Toast.makeText(this, getString(R.string.imei_not_null), 0).show();
            imeiEdit.requestFocus();
            return;
        } else if (imei.length() != 15) {
            Toast.makeText(this, getString(R.string.imei_length_fifteen), 0)
                    .show();
            imeiEdit.requestFocus();
            return;
        }
        String authCode = authCodeEdit.getText().toString().trim();
        if ("".equals(authCode)) {
            Toast.makeText(this, getString(R.string.auth_not_null), 0).show();
            authCodeEdit.requestFocus();
            return;
        }
        authCodeEdit.clearFocus();
        String userMobile = userMobileEdit.getText().toString().trim();
        if ("".equals(userMobile)) {
            Toast.makeText(this, getString(R.string.local_num_not_null), 0).show();
            userMobileEdit.requestFocus();
            return;
        }
        // In edit mode the owner comes from the original child; when adding it comes from the
        // "key_user" preference. It also decides the photo folder.
        String user;
        if (isEditing) {
            user = originalChild.getUser();
        } else {
            user = AppUtil.getStringPrefOrEmpty(this, "key_user");
        }
        // 把头像移到该孩子的目录下并按时间重命名
        if (imagePath != null && !"".equals(imagePath)) {
            // The folder comes from the user and the IMEI, and is created when it does not exist
            // yet.
            File dir = new File(AppUtil.buildImageSubdir(user, imei));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // A newly cropped photo is renamed into the folder. In edit mode with no new photo but
            // a changed IMEI, the old photo moves to the new IMEI's folder. Either way the paths
            // change only if the rename succeeds.
            if (photoFile != null) {
                File target = new File(dir,
                        fileNameFormat.format(new Date(System.currentTimeMillis())) + ".jpg");
                // photoFile and imagePath point at the target only when the rename succeeded.
                boolean renamed = photoFile.renameTo(target);
                Logger.logInfo(logTag, "重命名图片：" + renamed);
                if (renamed) {
                    photoFile = target;
                    imagePath = target.getAbsolutePath();
                }
            } else if (isEditing && !originalChild.getImei().equals(imei)) {
                File target = new File(dir,
                        fileNameFormat.format(new Date(System.currentTimeMillis())) + ".jpg");
                if (new File(originalChild.getImageUrl()).renameTo(target)) {
                    imagePath = target.getAbsolutePath();
                    photoFile = target;
                }
                Logger.logInfo(logTag, "重命名图片：");
            }
        }
        // Stops the send-code countdown before saving, since the code has already been entered.
        if (countdownThread != null && countdownThread.isAlive()) {
            countdownThread.interrupt();
        }
        // The progress dialog stays up until the reply is handled; onDestroy dismisses it if it is
        // still showing.
        progressDialog = new CustomProgressDialog(this).showLoading(R.drawable.refresh_normal);
        progressDialog.setMessage(getString(R.string.dialog_message_save_data));
        progressDialog.show();
        // Edit mode keeps the original id, family area id and product id and sends an update. Add
        // mode passes empty strings for them; handleAddResult fills in the id and product id
        // later.
        if (isEditing) {
            newChild = new Child(user, name, sex, height, birth, weight, sim, imei, imagePath,
                    originalChild.getId(), markPickId, originalChild.getFamlyAreaID(),
                    originalChild.getProductId());
            newChild.setRelationship(relationBean.getNameIndex());
            newChild.setRelationshipPic(relationBean.getPhotoIndex());
            newChild.setUserMobile(userMobile);
            sendUpdateChild(newChild, authCode);
        } else {
            newChild = new Child(user, name, sex, height, birth, weight, sim, imei, imagePath,
                    "", markPickId, "", "");
            newChild.setRelationship(relationBean.getNameIndex());
            newChild.setRelationshipPic(relationBean.getPhotoIndex());
            newChild.setUserMobile(userMobile);
            sendAddChild(newChild, authCode);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {

        // Request code 1 crops the camera file after RESULT_OK. Code 2 crops the picked image's
        // URI whenever an intent came back. Code 3 reads the crop result. Code 13 puts the
        // "result" extra into the IMEI field.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    Uri uri = Uri.fromFile(cameraFile);
                    startCrop(uri);
                }
                break;

            case 2:
                if (intent != null) {
                    Logger.info("tag", intent.getData().toString());
                    startCrop(intent.getData());
                }
                break;

            case 3:
                if (intent != null) {
                    handleCameraResult(intent);
                }
                break;

            // This case checks resultCode. It then falls through into default, which only
            // breaks.
            case 13:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = intent.getExtras();
                    imeiEdit.setText(bundle.getString("result"));
                }
            default:
                break;
        }
        // The superclass always sees the result, whatever the request code.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 处理添加孩子的返回结果，并上传头像
     */
    public void handleAddResult(String result) {
        // Expects a JSON reply with "id" and "productId". optString gives "" for a missing key. If
        // the text is not JSON at all, both values stay null and the flow goes on.
        String id = null,productId = null;
        try {
            new JSONObject(result);
            try {
                JSONObject json = new JSONObject(result);
                id = json.optString("id");
                productId = json.optString("productId");
            } catch (JSONException e) {
                e.printStackTrace();
                progressDialog.dismiss();
                return;
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // The id from the reply makes the later photo upload header and the database row refer to
        // the server's record.
        newChild.setId(id);
        newChild.setProductId(productId);
        AppUtil.entityCache.put(newChild.getImei(), new DeviceInfo(newChild.getImei(), newChild.getRelationship(), 1, 1));

        // After an add, four follow-up requests keyed by the IMEI are sent before the photo upload
        // and local save.
        SocketClient.sendSimple(newChild.getImei());

        SocketClient.sendMuteRangeQuery(newChild.getImei());

        SocketClient.sendRandomCode(newChild.getImei());

        SocketClient.sendTrackerInfo(newChild.getImei());

        // uploadImageThenSave either uploads a new photo or saves to the database straight away.
        uploadImageThenSave(newChild);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id. The parent photo and the guardian button both open the
        // relation dialog bound to relationBean.
        if (v.getId() == R.id.ac_image) {
            showPhotoPicker();
        } else if (v.getId() == R.id.ac_brith) {
            openDatePicker();
        } else if (v.getId() == R.id.line_add_obj_left) {
            confirmExit();
        } else if (v.getId() == R.id.acl_but_send_aut) {
            requestAuthCode();
        } else if (v.getId() == R.id.iv_add_child_layout_parent_photo
                || v.getId() == R.id.acl_jian_hu_ren) {
            RelationDialog dialog = new RelationDialog(this, relationBean);

            dialog.setOnSelectListener(new AddChildSelectionListener(this));

            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Created in initViews and used only for the gender spinner.
     */
    private ArrayAdapter<CharSequence> genderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_child_layout);
        // The socket handler is registered before the views are set up, and onDestroy clears this
        // same instance.
        SocketClient.setHandler(sendHandler);
        relationBean = new RelationBean(this);
        titleView = (TextView) findViewById(R.id.tv_add_obj_title);

        cameraFile = new File(Environment.getExternalStorageDirectory(),
                "IMG.jpg");
        parentPhoto = (ImageView) findViewById(R.id.iv_add_child_layout_parent_photo);
        parentPhoto.setOnClickListener(this);
        parentPhoto.setBackgroundResource(R.drawable.img_family_1);
        guardianButton = (Button) findViewById(R.id.acl_jian_hu_ren);
        guardianButton.setTextColor(Color.BLACK);
        guardianButton.setOnClickListener(this);

        initViews();

        // A serialized "child" extra switches to edit mode. In that mode the form is filled, the
        // send-code button is enabled at once, and both the IMEI field and the QR scan button are
        // disabled so the IMEI cannot be changed from the form.
        originalChild = (Child) this.getIntent().getSerializableExtra("child");
        if (originalChild != null) {
            Logger.info("tag", "child:" + originalChild.toString());
            isEditing = true;
            fillForm(originalChild);

            titleView.setText(getString(R.string.edit_child));
            infoLoaded = true;
            statusReady = true;
            setSendButtonEnabled(infoLoaded && statusReady);

            imeiEdit.setEnabled(false);
            ((Button) findViewById(R.id.acl_but_qr_scan)).setEnabled(false);
            ((Button) findViewById(R.id.acl_but_qr_scan)).setBackgroundResource(R.drawable.common_btn_gray_bg_tt);
        } else {
            // In add mode the icon selector starts on the first id from the shared list, and the
            // send-code button starts disabled.
            iconSelector.setIcons(this,markPickId);
            infoLoaded = false;
            statusReady = false;
            setSendButtonEnabled(infoLoaded && statusReady);
        }

        findViewById(R.id.line_add_obj_right).setOnClickListener(
                new ActionClickListener(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.load.sendauth");
        filter.addAction("com.example.utils.sendcmdRespone");
        registerReceiver(resultReceiver, filter);

        findViewById(R.id.acl_but_qr_scan).setOnClickListener(new OpenScanClickListener(this));

    }

    @Override
    public void onDateSet(DatePicker arg0, int year, int month, int day) {
        Logger.verbose("Test", "-------------?" + year);
        System.out.print(year + " " + month + "  " + day);
        // Month and day are padded to two digits and the month moved from 0-based to 1-based.
        // Month 0 and day 7 give the year followed by "-01-07", the same form showDatePickerDialog
        // parses.
        birthButton.setText((year) + "-"
                + (month + 1 > 9 ? (month + 1) : ("0" + (month + 1))) + "-"
                + (day > 9 ? day : ("0" + day)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver and clears the socket handler registered in onCreate, then
        // closes any open progress dialog.
        unregisterReceiver(resultReceiver);
        SocketClient.clearHandler(sendHandler);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to the same exit confirmation as the left title button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出前确认
     */
    private void confirmExit() {
        // The message changes with isEditing; the callback receives the user's answer.
        new ConfirmDialog(this).showMessage(
                isEditing ? getString(R.string.dialog_confirm_exit_edit)
                        : getString(R.string.dialog_confirm_exit_add),
                getString(R.string.title_hint), new AddChildResultCallback(this))
                .show();
    }

    /**
     * 校验输入后请求发送验证码
     */
    private void requestAuthCode() {
        // Checks weight, SIM and IMEI with the same rules and messages as saveChild; name and
        // height are not checked here. The old code is cleared before a new one is requested.
        String weight = weightEdit.getText().toString().trim();
        if ("".equals(weight)) {
            Toast.makeText(this, getString(R.string.weight_not_null), 0).show();
            weightEdit.requestFocus();
            return;
        }
        String sim = simEdit.getText().toString().trim();
        if ("".equals(sim)) {
            Toast.makeText(this, getString(R.string.sim_not_null), 0).show();
            simEdit.requestFocus();
            return;
        }
        String imei = imeiEdit.getText().toString().trim();
        if ("".equals(imei)) {
            Toast.makeText(this, getString(R.string.imei_not_null), 0).show();
            imeiEdit.requestFocus();
            return;
        } else if (imei.length() != 15) {
            Toast.makeText(this, getString(R.string.imei_length_fifteen), 0)
                    .show();
            imeiEdit.requestFocus();
            return;
        }
        authCodeEdit.setText("");
        // When the ValidationCodePrefs setting is on, the code is requested at once and the
        // countdown starts. Otherwise a dialog asks first and gets the IMEI through its callback.
        if (ValidationCodePrefs.isEnabled(this)) {
            SocketClient.sendImportantMessage(imei);
            startCountdown();
        } else {
            new DialogValidationCode(this)
                    .setupDialog(this, new ConfirmSendCallback(this, imei)).show();
        }

    }

    /**
     * 开始倒计时
     */
    final void startCountdown() {
        // Every call starts a new thread from 35 seconds; saveChild interrupts the thread when it
        // is still alive.
        countdownSeconds = 35;
        countingDown = true;
        countdownThread = new CountdownThread(this);
        countdownThread.start();
    }

}
