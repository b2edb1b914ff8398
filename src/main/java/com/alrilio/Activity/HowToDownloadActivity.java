/*
 * Shows a four-page walkthrough in a ViewPager, each page an image and a caption from a PagerModel
 * in list. The bottom button reads NEXT until the last page, where it reads GOT IT !. Pressing it
 * advances one page or, on the last page, finishes the activity, and the close icon also finishes
 * it. ButterKnife fills the annotated fields and wires the two click methods once bind runs after
 * setContentView.
 */
package com.alrilio.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrilio.Model.PagerModel;
import com.alrilio.R;

import java.util.ArrayList;
import java.util.List;

public class HowToDownloadActivity extends AppCompatActivity {

    private static final String TAG = "HowToDownloadActivity";
    @BindView(R.id.vp_howtodownload)
    ViewPager vp_howtodownload;
    @BindView(R.id.tv_text)
    TextView tv_text;
    List<PagerModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_download);

        // Must follow setContentView because binding looks the views up in the content that is now
        // set; before this call the annotated fields are null.
        ButterKnife.bind(this);

        list=new ArrayList<>();
        list.add(new PagerModel(R.drawable.img_1,"Open Link for Downlaod"));
        list.add(new PagerModel(R.drawable.img_2,"Play Video"));
        list.add(new PagerModel(R.drawable.img_3,"Click Download Button"));
        list.add(new PagerModel(R.drawable.img_4,"Disclaimer"));

        // The adapter receives the same list, so its page count and the last-page checks here
        // agree.
        vp_howtodownload.setAdapter(new ImagePagerAdapter(this,list));

        vp_howtodownload.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This fires during drags with the leftmost visible page, so with four pages the
                // label flips to GOT IT ! only at index 3 and back to NEXT once a drag toward page
                // 2 starts.
                if(position==list.size()-1)
                {
                    tv_text.setText("GOT IT !");
                }
                else {
                    tv_text.setText("NEXT");
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.iv_close)
    void closeClick()
    {
        finish();
    }

    @OnClick(R.id.cv_next)
    void nextClick()
    {
        int iCurrentIndex = vp_howtodownload.getCurrentItem();

        // On the last page, index 3 of 4, the button ends the walkthrough instead of moving on.
        if(iCurrentIndex==list.size()-1)
        {
            finish();
        }
        else {
            int nextIndex = iCurrentIndex + 1;
            vp_howtodownload.setCurrentItem(nextIndex, true);

            // Sets the label at once rather than waiting for the scroll callback; reaching index 3
            // from index 2 shows GOT IT !.
            if(nextIndex==list.size()-1)
            {
                tv_text.setText("GOT IT !");
            }
        }
    }

    public class ImagePagerAdapter extends PagerAdapter {

        Activity activity;
        List<PagerModel> list;

        public ImagePagerAdapter(Activity activity,List<PagerModel> list) {
            this.activity = activity;
            this.list=list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated fresh and added to the container; the returned view doubles as
            // the page key, which isViewFromObject matches by identity and destroyItem removes.
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.layout_howtodownlado_pager, container, false);
            TextView tv_msg = itemView.findViewById(R.id.tv_message);
            tv_msg.setText(list.get(position).getMessage());
            ImageView imageView = itemView.findViewById(R.id.iv_image);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(list.get(position).getImage());
            container.addView(itemView, 0);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
