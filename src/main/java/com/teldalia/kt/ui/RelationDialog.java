/*
 * Dialog for picking a family relation name and a photo. It copies the names, the current name
 * index and the photo index out of a RelationBean, then builds one background map per grid that
 * marks the selected cell; the adapters read these maps. Item clicks go to TextItemClickListener
 * and PhotoItemClickListener, each of which receives this dialog. Yes reports photoIndex and
 * selectedIndex through IndexCallback.onSelect, and Cancel calls onReset, each after dismissing.
 */
package com.teldalia.kt.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.teldalia.kt.beens.RelationBean;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

/***
 * 选择称呼和图标
 */
public class RelationDialog extends Dialog
implements View.OnClickListener{
    static String TAG = "RelationDialog";
    String[] names;
    int photoIndex;
    Context context;
    int selectedIndex;
    String selectedName = "";
    IndexCallback listener = null;
    /**
     * Field initializers run before the constructor body, so the adapters get this dialog while
     * names is still null. They only read it once the grids call them, after setAdapter.
     */
    BaseAdapter nameAdapter = new FamilyNameAdapter(this);
    BaseAdapter photoAdapter = new PhotoAdapter(this);
    RelationBean relation;
    SparseIntArray nameBackgrounds;
    SparseIntArray photoBackgrounds;
    GridView nameGrid;
    GridView photoGrid;

    public RelationDialog(Context context, RelationBean r) {
        super(context, R.style.CustomProgressDialog);
        this.setCancelable(true);
        this.setContentView(R.layout.diao_show_family_member_photo);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        AppUtil.setDialogSize(params, context, 0.8, 0.8);

        this.context = context;
        relation = r;
        names = r.getNames();
        selectedIndex = r.getNameIndex();
        selectedName = r.getRelationName();

        photoIndex = r.getPhotoIndex();

        Log.i(TAG,"photoIndex>>>>"+photoIndex);
        //SparseIntArray ： 和HashMap用法一样
        nameBackgrounds = new SparseIntArray();
        // The selected name index gets btn_create_group_normal and every other index gets the
        // translation background. There is one entry per name, so the adapter always finds a key.
        for (int i = 0; i < names.length; i++) {
            //不是selected
            if (i != selectedIndex) {
                nameBackgrounds.append(i,R.drawable.add_child_bg_translation);
            } else {
                nameBackgrounds.append(i,R.drawable.btn_create_group_normal);
            }
        }

        photoBackgrounds = new SparseIntArray();

        // Nine photo cells: only the cell equal to photoIndex gets bg_red and the rest get 0. A
        // photoIndex outside 0..8 highlights none.
        for (int i=0; i<9; i++) {
            //是selected
            if (photoIndex == i) {
                photoBackgrounds.append(i, R.drawable.bg_red);
            } else {
                photoBackgrounds.append(i, 0);
            }
        }

        nameGrid = (GridView) this.findViewById(R.id.gv_diao_show_family_member);
        nameGrid.setAdapter(nameAdapter);
        nameGrid.setOnItemClickListener(
        		new TextItemClickListener(this));
        photoGrid = (GridView)findViewById(R.id.gv_diao_show_family_member_img);
        photoGrid.setAdapter(photoAdapter);
        photoGrid.setOnItemClickListener(
        		new PhotoItemClickListener(this));

        findViewById(R.id.btn_diao_show_fam_cancel).setOnClickListener(this);
        findViewById(R.id.btn_diao_show_fam_yes).setOnClickListener(this);
    }

    /**
     * 设置选择回调
     */
    public void setOnSelectListener(IndexCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.btn_diao_show_fam_cancel){
            dismiss();
            if (this != null && listener != null){
                listener.onReset();
            }
        }else if (v.getId()==R.id.btn_diao_show_fam_yes){
            //获取图标
            dismiss();
            if(listener!=null){
                // Arguments go photo index first, then name index, with whatever values they hold
                // at this moment.
                listener.onSelect(photoIndex, selectedIndex);
            }
        }
    }
}
