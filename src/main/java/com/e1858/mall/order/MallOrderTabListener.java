/*
 * Shows the order list for one action-bar tab, filtered by the status held in the pair's first
 * element.
 */
package com.e1858.mall.order;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.util.Pair;

import com.e1858.wuye.resources.ViewIds;

class MallOrderTabListener implements ActionBar.TabListener {
    final MallOrderActivity activity;
    final Pair pair;
    /**
     * Created on the first selection and reused afterwards, so this tab keeps the same fragment
     * instance across tab switches.
     */
    MallOrderListFragment fragment;
    int status;

    MallOrderTabListener(MallOrderActivity activity, Pair pair) {
        this.activity = activity;
        this.pair = pair;
        // pair.first must be an Integer; any other type throws ClassCastException here.
        status = (Integer) pair.first;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        if (fragment == null) {
            fragment = new MallOrderListFragment();
            Bundle args = new Bundle();
            args.putInt("IntentKey_Status", status);
            fragment.setArguments(args);
        }

        ft.replace(ViewIds.fragmentContainer, fragment);
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }
}
