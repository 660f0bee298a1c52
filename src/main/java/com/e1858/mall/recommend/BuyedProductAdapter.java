/*
 * List adapter for the bought-products screen that reads rows straight from the activity's
 * products list. BuyedProductsCallback fills that list and then notifies this adapter. Each row
 * view is inflated once and its image and title views are cached in a BuyedProductItemHolder tag,
 * so recycled rows skip the view lookups.
 */
package com.e1858.mall.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.e1858.mall.protocol.bean.MallRCProduct;
import com.e1858.wuye.R;
import com.hg.android.util.CollectionUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

class BuyedProductAdapter extends BaseAdapter{
    final MallBuyedActivity activity;
    BuyedProductAdapter(MallBuyedActivity activity){
        this.activity = activity;
    }

    public MallRCProduct getProductAt(int position){
        return activity.products.get(position);
    }


    @Override
    public int getCount() {
        // A null or empty list counts as zero rows.
        return CollectionUtils.isEmpty(activity.products)? 0 : activity.products.size();
    }

    @Override
    public Object getItem(int i) {
        return getProductAt(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BuyedProductItemHolder holder;
        // A null view means no recycled row is available, so a new row is built and tagged.
        // Otherwise the tag already holds the cached views.
        if(view == null){
            view = View.inflate(activity.context,R.layout.mall_buyed_item,null);
            holder = new BuyedProductItemHolder(activity);
            holder.image = (ImageView)view.findViewById(R.id.mall_buyed_item_iv);
            holder.title = (TextView)view.findViewById(R.id.mall_buyed_item_tv);
            view.setTag(holder);
        }else{
            holder = (BuyedProductItemHolder)view.getTag();
        }
        MallRCProduct product = activity.products.get(i);
        ImageLoader.getInstance().displayImage(product.getThumbUrl(),holder.image,activity.displayOptions);
        // A missing product name is shown as an empty title instead of the text "null".
        holder.title.setText(product.getProductName() == null? "" : product.getProductName());
        return view;
    }
}
