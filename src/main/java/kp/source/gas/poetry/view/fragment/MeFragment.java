/*
 * Builds the profile page: a vertical list of settings entries built from two parallel string
 * arrays, plus a login line and a head image. initView styles the title and calls setBodyAdapter,
 * whose item clicks open a screen by position. Clicks on the head image, login line and VIP icon
 * arrive through onClickView, which switches on R.id values; that switch is why
 * NonConstantResourceId is suppressed. onResume reads the stored phone to set isLogin and the
 * login line's text, reapplies the stored background, refreshes the list and loads the head image
 * from a file path when one is set.
 */
package kp.source.gas.poetry.view.fragment;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;

import kp.source.gas.poetry.BaseFragment;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.adapter.MyTypeBodyAdapter;
import kp.source.gas.poetry.bean.MyTypeModel;
import kp.source.gas.poetry.util.RecyclerViewAnimation;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.util.ToolUtils;
import kp.source.gas.poetry.view.activity.AboutActivity;
import kp.source.gas.poetry.view.activity.AddActivity;
import kp.source.gas.poetry.view.activity.FavoriteActivity;
import kp.source.gas.poetry.view.activity.LoginActivity;
import kp.source.gas.poetry.view.activity.PersonActivity;
import kp.source.gas.poetry.view.activity.SuggestionActivity;
import kp.source.gas.poetry.view.activity.VipActivity;
import kp.source.gas.poetry.view.activity.VoiceSetActivity;
import kp.source.gas.poetry.widget.Constants;
import kp.source.gas.poetry.widget.RoundedImageView;
import kp.source.gas.poetry.widget.WrapContentLinearLayoutManager;

/**
 * 我的
 */
@SuppressLint("NonConstantResourceId")
public class MeFragment extends BaseFragment {
    @BindView(R.id.mRecyclerViewList)
    RecyclerView mRecyclerViewList;
    private MyTypeBodyAdapter myTypeBodyAdapter;

    @BindView(R.id.relayout_me_bg)
    RelativeLayout relayout_me_bg;
    @BindView(R.id.tv_my_values)
    TextView tv_my_values;
    @BindView(R.id.tv_me_title)
    TextView tv_me_title;
    @BindView(R.id.iv_head_img)
    RoundedImageView iv_head_img;
    /**
     * isLogin is only written by onResume, from whether a phone number is stored; before the first
     * onResume it is false.
     */
    private boolean isLogin = false;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView(View view) {
        ToolUtils.setTextType(tv_me_title, true);
        setBodyAdapter();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindEvent() {
    }

    private void setBodyAdapter() {
        mRecyclerViewList.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        try {
            myTypeBodyAdapter = new MyTypeBodyAdapter(getMyTypeList());
            mRecyclerViewList.setAdapter(myTypeBodyAdapter);
            RecyclerViewAnimation.runLayoutAnimation(mRecyclerViewList);
            // Position 0 opens voice settings, 1 favorites, 2 add and 3 suggestions; every other
            // position, including any entries past the first four, opens About with type "0".
            myTypeBodyAdapter.setOnItemClickListener(position -> {
                if (position == 0) {
                    skipIntent(VoiceSetActivity.class);
                } else if (position == 1) {
                    Bundle bundle = new Bundle();
                    // The favorites title is taken from entry 1 of a freshly built list, the same
                    // name shown on the tapped row.
                    bundle.putString("srtTitle", getMyTypeList().get(1).getName());
                    skipIntent(bundle, FavoriteActivity.class);
                } else if (position == 2) {
                    skipIntent(AddActivity.class);
                } else if (position == 3) {
                    skipIntent(SuggestionActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    skipIntent(bundle, AboutActivity.class);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the my_type array into a new resizable list, since Arrays.asList alone gives a
     * fixed-size view of the array.
     */
    private ArrayList<String> getTitleStrList() {
        String[] strArray = getResources().getStringArray(R.array.my_type);
        return new ArrayList<>(Arrays.asList(strArray));
    }

    /**
     * Pairs each name with the image tag at the same index, so my_type_body_img needs at least as
     * many entries as my_type_body or the loop throws ArrayIndexOutOfBoundsException; extra image
     * entries are ignored.
     */
    private ArrayList<MyTypeModel> getMyTypeList() {
        ArrayList<MyTypeModel> myTypeModels = new ArrayList<>();
        String[] strName = getResources().getStringArray(R.array.my_type_body);
        String[] strImg = getResources().getStringArray(R.array.my_type_body_img);
        for (int i = 0; i < strName.length; i++) {
            MyTypeModel myTypeModel = new MyTypeModel();
            myTypeModel.setName(strName[i]);
            myTypeModel.setTag(strImg[i]);
            myTypeModels.add(myTypeModel);
        }
        return myTypeModels;
    }

    @OnClick({R.id.iv_head_img, R.id.tv_my_values, R.id.iv_vip})
    public void onClickView(View view) {
        switch (view.getId()) {
            // The head image and login line share one action: the login screen when no phone is
            // stored, the person screen otherwise.
            case R.id.iv_head_img:
            case R.id.tv_my_values:
                if(!isLogin){
                    skipIntent(LoginActivity.class);
                } else {
                    skipIntent(PersonActivity.class);
                }
                break;
            case R.id.iv_vip:
                skipIntent(VipActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ToolUtils.setTitleBarTxtColorWhite(this.requireActivity(), false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ToolUtils.setTitleBarTxtColorWhite(this.requireActivity(), false);
            setLayoutBg(relayout_me_bg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty or null stored phone counts as logged out; otherwise the phone, passed through
        // changPhoneNumber, replaces the login prompt.
        if (TextUtils.isEmpty(SPUtils.getPhone())) {
            isLogin = false;
            tv_my_values.setText(getString(R.string.str_login));
        } else {
            isLogin = true;
            tv_my_values.setText(ToolUtils.changPhoneNumber(SPUtils.getPhone()));
        }
        setLayoutBg(relayout_me_bg);
        // The list is redrawn on every resume.
        myTypeBodyAdapter.notifyDataSetChanged();
        ToolUtils.setTextType(tv_my_values, false);
        // The head image is only replaced when a path is set; if that file cannot be decoded,
        // decodeFile returns null and the image is cleared.
        if(!TextUtils.isEmpty(Constants.getUserHeadImg())){
            iv_head_img.setImageBitmap(BitmapFactory.decodeFile(Constants.getUserHeadImg()));
        }

    }

    private void setLayoutBg(RelativeLayout relayout) {
        // Same mapping as in the grid fragment: 0 to 9 each pick a drawable, while other values
        // and a null layout change nothing.
        int set_color = SPUtils.getLayoutBg();
        if (relayout != null) {
            if (set_color == 0) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color0_other);
            } else if (set_color == 1) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color1);
            } else if (set_color == 2) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color3);
            } else if (set_color == 3) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color4);
            } else if (set_color == 4) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color5);
            } else if (set_color == 5) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color6);
            } else if (set_color == 6) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color7);
            } else if (set_color == 7) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color8);
            } else if (set_color == 8) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color9);
            } else if (set_color == 9) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_img);
            }
        }
    }
}
