/*
 * Adapter for the products that can be attached to a new recommendation, drawn from the activity's
 * recommProducts list that AlreadyProductsCallback fills. It reuses the bought-item row layout and
 * caches the image and title views in a RecommProductItemHolder tag. Thumbnails are loaded with
 * the activity's display options.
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

class RecommProductAdapter extends BaseAdapter{
    final MallAddNewRecommActivity activity;
    RecommProductAdapter(MallAddNewRecommActivity activity){
        this.activity = activity;
    }
    @Override
    public int getCount() {
        // A null or empty list gives zero rows, so getView is not asked for any position.
        return CollectionUtils.isEmpty(activity.recommProducts)? 0 : activity.recommProducts.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and getItemId returns 0 for every position. The product data is
        // reachable only through activity.recommProducts.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RecommProductItemHolder holder;
        if(view == null){
            view = View.inflate(activity.context, R.layout.mall_buyed_item,null);
            holder = new RecommProductItemHolder(activity);
            holder.image = (ImageView)view.findViewById(R.id.mall_buyed_item_iv);
            holder.title = (TextView)view.findViewById(R.id.mall_buyed_item_tv);
            view.setTag(holder);
        }else{
            holder = (RecommProductItemHolder)view.getTag();
        }

        MallRCProduct product = activity.recommProducts.get(i);
        ImageLoader.getInstance().displayImage(product.getThumbUrl(),holder.image,activity.displayOptions);
        // A null product name is shown as an empty title.
        holder.title.setText(product.getProductName() == null? "" : product.getProductName());
        return view;
    }
}
