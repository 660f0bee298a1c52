/*
 * Shows an options menu for one child and sends each button to one action: view, edit, delete,
 * factory reset, set time or a Bluetooth firmware update. Screens are started through the
 * fragment, so edit results return to the fragment with request code 0. Delete and reset first
 * dismiss this dialog, then open a ConfirmDialog whose callback gets this instance and reads its
 * child and fragment fields. selectChild stores the child on the fragment before sending a socket
 * command; the broadcast receiver and the message handler later read it as fragment.selectedChild.
 */
package com.teldalia.kt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.UpdataBleFile;
import com.teldalia.kt.ble.OtaUpdataActiviyt;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.ConfirmDialog;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

import java.util.Iterator;

class ChildOptionsDialog extends Dialog
    implements android.view.View.OnClickListener
{

    /**
     * The child that every action applies to. It is set once in the constructor and read by the
     * confirm callbacks.
     */
    Child child;
    final ChildListFragment fragment;

    public ChildOptionsDialog(ChildListFragment childlistfragment, Context context, Child child1)
    {
        super(context, R.style.CustomProgressDialog);
        fragment = childlistfragment;
        setCancelable(true);
        child = child1;
        setContentView(R.layout.edit_single_child_dialog);
        // Sizes the window with the ratios 0.5 and 0.8 before the buttons are wired.
        AppUtil.setDialogSize(getWindow().getAttributes(), context, 0.5D, 0.80000000000000004D);
        findViewById(R.id.od_check).setOnClickListener(this);
        findViewById(R.id.od_edit).setOnClickListener(this);
        findViewById(R.id.od_del).setOnClickListener(this);
        findViewById(R.id.od_obj_data).setOnClickListener(this);
        findViewById(R.id.od_reset_factory).setOnClickListener(this);
        findViewById(R.id.od_set_time).setOnClickListener(this);
        findViewById(R.id.od_ota_updata).setOnClickListener(this);
    }

    private void confirmDelete()
    {
        // Dismissed before the confirmation is shown, so the two dialogs never stack.
        dismiss();
        (new ConfirmDialog(fragment.activity)).showMessage(String.format(fragment.getString(R.string.dialog_confirm_delete_child), new Object[] {
            child.getName()
        }), fragment.getString(R.string.title_delet_object), new DeleteChildConfirmCallback(this)).show();
    }

    private void confirmResetFactory()
    {
        // The warning text is the child's name followed by the reset string.
        dismiss();
        (new ConfirmDialog(fragment.activity)).showMessage((new StringBuilder(String.valueOf(child.getName()))).append(fragment.getString(R.string.reset_factroy)).toString(), fragment.getString(R.string.text_watch_reset_factory_jing_gao), new ResetFactoryConfirmCallback(this)).show();
    }

    private void openCheckChild()
    {
        Intent intent = new Intent(fragment.activity, ActivityCheckChild.class);
        intent.putExtra("child", child);
        fragment.startActivity(intent);
        dismiss();
    }

    private void openEditChild()
    {
        Intent intent = new Intent(fragment.activity, ActivityAddChild.class);
        intent.putExtra("child", child);
        // Started for a result through the fragment, so the fragment receives the edited child.
        // The view and set-time screens use a plain startActivity.
        fragment.startActivityForResult(intent, 0);
        dismiss();
    }

    private void openSetTime()
    {
        Intent intent = new Intent(fragment.getActivity(), ActivitySetTime.class);
        intent.putExtra("child", child);
        fragment.startActivity(intent);
        dismiss();
    }

    private void startOtaUpdate()
    {
        // Without Bluetooth LE support the method returns at once and the dialog stays open.
        if(!AppUtil.checkBluetoothLe(fragment.getActivity()))
            return;
        Iterator<UpdataBleFile> iterator = ActivityPager.updateFiles.iterator();
        int i = 0;
        // Opens the OTA screen for the first pending file of type 0 that belongs to this child
        while(iterator.hasNext())
        {
            UpdataBleFile updatablefile = iterator.next();
            if(!updatablefile.getImei().equals(child.getImei()) || updatablefile.getType() != 0)
                continue;
            Intent intent = new Intent(fragment.getActivity(), OtaUpdataActiviyt.class);
            intent.putExtra("updata", updatablefile);
            fragment.startActivity(intent);
            i = 1;
            break;
        }
        // With no matching file the dialog stays open and a long toast shows. With a match, the
        // dialog is dismissed after the OTA screen starts.
        if(i == 0)
        {
            Toast.makeText(fragment.activity, fragment.getString(R.string.ble_is_new), 1).show();
            return;
        } else
        {
            dismiss();
            return;
        }
    }

    final void selectChild(Child child1, Dialog dialog)
    {
        // Stored so the deletion reply handlers know which child to reload.
        fragment.selectedChild = child1;
        // The command carries the child's id, not its IMEI.
        SocketClient.sendSimpleCmd(child1.getId());
    }

    @Override
    public void onClick(View view)
    {
        int i = view.getId();
        if(i == R.id.od_check)
            openCheckChild();
        else
        if(i == R.id.od_edit)
            openEditChild();
        else
        if(i == R.id.od_del)
            confirmDelete();
        else
        if(i == R.id.od_obj_data)
            onObjectData();
        else
        if(i == R.id.od_reset_factory)
            confirmResetFactory();
        else
        if(i == R.id.od_set_time)
            openSetTime();
        else
        if(i == R.id.od_ota_updata)
            startOtaUpdate();
    }

    public void onObjectData()
    {
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is the back key, which dismisses the dialog. Returning true for every key
        // consumes all key events, so other keys do nothing while the dialog is shown.
        if(i == 4)
            dismiss();
        return true;
    }
}
