/*
 * Shows one recommendation passed in the intent, with its picture, description and heart count,
 * and the comments fetched from the server. The header holds the recommendation and sits above a
 * list of comments backed by the comments field. Sending a comment posts it and, on success,
 * clears the input and fetches the whole comment list again. Both requests use the session, and
 * neither shows a progress dialog.
 */
package com.e1858.mall.recommend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.common.app.BaseActionBarActivity;
import com.e1858.common.app.BaseApplication;
import com.e1858.mall.protocol.bean.MallRecommend;
import com.e1858.mall.protocol.bean.MallRecommendComment;
import com.e1858.mall.protocol.packet.MallAddRecommendCommentRequest;
import com.e1858.mall.protocol.packet.MallAddRecommendCommentResp;
import com.e1858.mall.protocol.packet.MallGetRecommendCommentsRequest;
import com.e1858.mall.protocol.packet.MallGetRecommendCommentsResp;
import com.e1858.utils.ApiClient;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.wuye.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A recommendation ("recommend_info") with its hearts, marked when among the user's ("myhearts"),
 * its comments, and a field to add one.
 */
public class MallRecommendInfoActivity extends BaseActionBarActivity {
	MallRecommend recommend;
	/**
	 * The list behind the adapter; loadComments replaces its contents, and the adapter reads it by
	 * position.
	 */
	final List<MallRecommendComment> comments = new ArrayList<MallRecommendComment>();
	TextView commentCountView;
	EditText commentEdit;
	final BaseAdapter adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return comments.size();
		}

		@Override
		public MallRecommendComment getItem(int position) {
			return comments.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position serves as the id, so ids are not stable across reloads.
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// A recycled row is reused and only a missing one is inflated; every text field is set
			// again below, so no stale text is left.
			if (view == null) {
				view = View.inflate(MallRecommendInfoActivity.this, R.layout.mall_recom_info_comm_item, null);
			}
			MallRecommendComment comment = getItem(position);
			((TextView) view.findViewById(R.id.mall_recom_item_tv_name)).setText(comment.getName());
			((TextView) view.findViewById(R.id.mall_recom_item_tv_time)).setText(comment.getTime());
			((TextView) view.findViewById(R.id.mall_recom_item_tv_dec)).setText(comment.getContent());
			return view;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_pulltorefresh_reco_info_listview);
		// The intent must carry a MallRecommend under recommend_info, since every later step reads
		// it.
		recommend = (MallRecommend) getIntent().getSerializableExtra("recommend_info");
		View head = View.inflate(this, R.layout.mall_recom_info_headview, null);
		ImageLoader.getInstance().displayImage(recommend.getProductIcon(),
				(ImageView) head.findViewById(R.id.mall_reco_info_iv_bigicon), BaseApplication.getPlaceholderImageOptions());
		((TextView) head.findViewById(R.id.mall_reco_info_tv_dec)).setText(recommend.getRecDescription());
		((TextView) head.findViewById(R.id.mall_recommend_head_tv_heartnum)).setText("" + recommend.getHeartCount());
		// The intent must also carry a List<String> under myhearts. The filled heart is set only
		// when this recommendation's id is in that list; otherwise the layout's own background
		// stays.
		if (((List<String>) getIntent().getSerializableExtra("myhearts")).contains(recommend.getRecommendID())) {
			head.findViewById(R.id.mall_iv_recomm_heart).setBackgroundResource(R.drawable.mall_recommend_info_heart_select);
		}
		commentCountView = (TextView) head.findViewById(R.id.mall_recom_info_com_tv);
		ListView list = (ListView) findViewById(R.id.listView);
		list.addHeaderView(head);
		list.setAdapter(adapter);
		commentEdit = (EditText) findViewById(R.id.mall_reco_info_et_signin);
		findViewById(R.id.mall_reco_info_ib_send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendComment();
			}
		});
		loadComments();
	}

	void loadComments() {
		MallGetRecommendCommentsRequest request = new MallGetRecommendCommentsRequest();
		request.setRecommendID(recommend.getRecommendID());
		ApiClient.send(request, MallGetRecommendCommentsResp.class,
				new ProgressCallback<MallGetRecommendCommentsResp>() {
					// The empty onStart means no progress is shown while comments load.
					@Override
					public void onStart() {
					}

					@Override
					public void onResult(MallGetRecommendCommentsResp response, String message) {
						// On failure ResponseChecker shows the error as a toast, and the list
						// keeps what it showed before.
						if (ResponseChecker.check(response, message)) {
							// The list is cleared before the new comments are added, so reloading
							// after a send shows each comment once instead of appending
							// duplicates.
							comments.clear();
							comments.addAll(response.getComments());
							adapter.notifyDataSetChanged();
							// The count is the size of the returned list, so 3 comments show
							// 评论(3).
							commentCountView.setText("评论(" + comments.size() + ")");
						}
					}
				}, true);
	}

	void sendComment() {
		String content = commentEdit.getText().toString().trim();
		// Input that is only white space trims to empty and sends nothing. Because || stops at the
		// first true, checkLogin is asked only when there is text.
		if (TextUtils.isEmpty(content) || !BaseApplication.getInstance().checkLogin(this)) {
			return;
		}
		MallAddRecommendCommentRequest request = new MallAddRecommendCommentRequest();
		request.setRecommendID(recommend.getRecommendID());
		request.setContent(content);
		ApiClient.send(request, MallAddRecommendCommentResp.class, new ProgressCallback<MallAddRecommendCommentResp>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onResult(MallAddRecommendCommentResp response, String message) {
				if (ResponseChecker.check(response, message)) {
					// The input is cleared only after a successful send, so a failed send keeps
					// the typed text. The list is then fetched again so the new comment appears as
					// the server stores it.
					commentEdit.setText("");
					loadComments();
				}
			}
		}, true);
	}
}
