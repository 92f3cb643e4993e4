/*
 * Builds a two-tab notice screen from three network fetches that run in a fixed chain: the fixed
 * CMS notice, then the general CMS notices, then the user's messages, each started only from the
 * previous step's success callback. CMS notices collect in mNoticeList and messages in
 * mMessageList, and each item is marked read when its id appears among the notices saved in the
 * local database. After the last step the pager is built from the categories in the app settings.
 * Then a key or notice passed in the navigation arguments opens its detail screen once. The
 * progress dialog shown before the chain is dismissed at its end or on a failed step, and child
 * tab fragments report unread state back through unreadCheck.
 */
package jp.quadatec.app.ui.notice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.data.Message;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.database.StvDatabaseHelper;
import jp.quadatec.app.databinding.NoticeListBinding;
import jp.quadatec.app.network.model.Notice;
import jp.quadatec.app.service.firebase.NotificationChannelSettings;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the unread listener so each child list fragment can report whether its tab still has
 * unread items.
 */
public class NoticeFragment extends BaseFragment implements NoticeListItemFragment.UnreadCheckListener {
    /**
     * Previous time the notice screen was checked. It is loaded before onCreateView overwrites the
     * stored value with the current time, so child fragments and the binding compare against the
     * earlier visit, not this one.
     */
    private String                          mLastDate                   = "";
    private Preferences                     mPref;
    /**
     * CMS key of the fixed notice. The first fetch requests only this key, and the second fetch
     * skips it so the notice is not listed twice.
     */
    private String                          mFixedKey                   = null;
    /**
     * Category whose tab shows mMessageList instead of the CMS notices.
     */
    private String                          mPrivateCategory            = null;
    /**
     * Key, notice and category come from the navigation arguments. showNoticeDetail consumes mKey
     * or mNotice once and nulls it, and mCategory equal to "private" moves the pager to the second
     * tab.
     */
    private String                          mKey                        = null;
    private Notice mNotice                   = null;
    private String                          mCategory                   = null;
    private NoticeListBinding               mBinding                    = null;
    private StvDatabaseHelper               mDatabaseHelper             = null;
    /**
     * Fixed notices are appended first and general notices second, then the whole list is
     * reversed.
     */
    private List<Notice>                    mNoticeList                 = null;
    private List<Notice>                    mMessageList                = null;
    /**
     * One dialog per fragment instance, shown before the fetch chain and dismissed by its last
     * step or by an error path.
     */
    private ProgressDialogFragment          mProgressDialogFragment     = new ProgressDialogFragment();
    
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        super.onCreateView( inflater, container, savedInstanceState );
        
        setTitle(getLanguageResource( "15_1_notice", "header" ));
        
        mDatabaseHelper = new StvDatabaseHelper(getContext());
        mPref = getPreferences();
    
        // The binding survives view recreation and is cleared only in onDestroy, so the fetch
        // chain runs once per fragment instance and a returning view reuses the built pager.
        if( mBinding == null ) {
            mBinding = DataBindingUtil.inflate( inflater, R.layout.notice_list, container, false );
            // Must run before the save at the end of this block, which replaces the stored date
            // with the current time.
            mLastDate = mPref.loadCheckedNotificationDate();
            
            AppSettings[] appSettings = mPref.loadAppSettings();

            // Any failure while parsing the arguments is swallowed, leaving mKey, mNotice and
            // mCategory null.
            try{
                if( getArguments() != null ) {
                    Optional.ofNullable(getArguments()).ifPresent(bundle -> {
                        NoticeFragmentArgs args = NoticeFragmentArgs.fromBundle(bundle);
                        mKey = args.getKey();
                        mNotice = args.getNotice();
                        mCategory = args.getCategory();
                    });
                    
                }
            }catch (Exception e){}
            
            // Expects the first settings entry to contain a "notice" map with these keys whose
            // values are strings; otherwise the cast or lookup throws out of onCreateView.
            mFixedKey = (String)appSettings[0].mApp.get( "notice" ).get( "fixedCmsKey" );
            mPrivateCategory = (String)appSettings[0].mApp.get( "notice" ).get( "privateCategory" );
            
            mNoticeList = new ArrayList();
            mMessageList = new ArrayList();
    
            // Shown before the first request so the dialog covers the whole three-step chain.
            mProgressDialogFragment.show( getChildFragmentManager(), getClassName() );
            
            fetchInstallNoticeList();
            
            Preferences pref = mPref;
            // The new check date is saved right after the chain starts, not after it completes, so
            // a failed load still counts as a visit.
            pref.saveCheckedNotificationDate(DateTimeUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        }
        return mBinding.getRoot();
    }
    
    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }
    
    /**
     * Dismissing is wrapped so a failure while closing the dialog cannot escape from an error
     * path.
     */
    private void dismissProgress() {
        try{
            mProgressDialogFragment.dismiss();
        }catch( Exception e ){}
    }
    
    /**
     * First step of the chain: requests only the fixed-key notice and, on success, starts
     * fetchNoticeList.
     */
    private void fetchInstallNoticeList() {
        // Saved notices are loaded once, before the request, and every fetched item is checked
        // against this snapshot to set its read flag.
        List<Notice> list = mDatabaseHelper.loadNoticeList();
    
        getReTSTADataManager().fetchCms( getContext(), "info", mFixedKey, "android", null, null, "publish", new ReTSTADataManager.ApiResult<List<Map<String,Cms[]>>>() {
            @Override
            public void onSuccess( List<Map<String,Cms[]>> result ) {
                try{

                    Calendar now = Calendar.getInstance();
                    mPref.loadInstallDate();
                    
                    // Stream.ofNullable turns a null result into no items, so the chain still
                    // continues with an empty contribution.
                    Stream.ofNullable(result).forEach(data -> {
                        Cms[] cmsList = data.get( "android" );
                        if( cmsList != null && cmsList.length != 0 ) {
                            for( Cms cms : cmsList ) {
                                // Issue and limit strings are parsed as Tokyo time; a missing
                                // issue time gives an empty string and the item is then kept only
                                // if parsing yields a non-null calendar.
                                Calendar startDate   = DateTimeUtil.convertDateStringToCalendar( Objects.toString( cms.mIssueDt, "" ), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN );
                                Calendar endDate     = DateTimeUtil.convertDateStringToCalendar( Objects.toString( cms.mLimitDt, "" ), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN );
            
                                // Publication window is inclusive at both ends: an item issued at
                                // 10:00 with a limit of 18:00 is kept at exactly 10:00 and at
                                // exactly 18:00, and an item with no limit stays from its issue
                                // time on.
                                if( startDate != null && now.compareTo( startDate ) >= 0 && (endDate == null || endDate.compareTo( now ) >= 0)  ) {
                                    Notice notice = new Notice();
                                    notice.mKey = cms.mCmsKey;
                                    notice.mId = cms.mId;
                                    notice.mCategory = cms.mCmsCategory;
                                    notice.mTitle = cms.mCmsTitle;
                                    notice.mBody = cms.mCmsBody;
                                    notice.mPublishedAt = cms.mIssueDt;
                                    notice.mIsRead = false;
                                    notice.mOrder = cms.mCmsOrder;
                                    notice.mLink = cms.mCmsLink;
                
                                    // Linear search by id; a match means the item was saved as
                                    // read earlier.
                                    for( Notice db : list ) {
                                        if( db.mId.equals( cms.mId ) ) {
                                            notice.mIsRead = true;
                                            break;
                                        }
                                    }
            
                                    // Added straight to the shared list, so the fixed notice sits
                                    // ahead of the general notices until the later reverse.
                                    mNoticeList.add( notice );
                                }
                            }
                        }
                    });
                    // This chains to the next fetch. If an exception is thrown above, the chain
                    // stops and the progress dialog is dismissed.
                    fetchNoticeList();
                }catch ( Exception e ) {
                    Logger.error( getClassName(), e.getMessage(), e );
                    dismissProgress();
                }
            }
        
            // A failed request ends the chain here: the dialog closes, no pager is built and no
            // detail screen opens.
            @Override
            public void onError(ApiResponse error) {
                try{
                    mProgressDialogFragment.dismiss();
                    Logger.warn(getClassName(), error.toString());
                }catch( Exception e ){}
            }
        } );
    }
    
    /**
     * Second step: requests every published CMS item, filters, sorts and segments it, appends the
     * result to mNoticeList and starts fetchMessage.
     */
    private void fetchNoticeList() {
        List<Notice> list = mDatabaseHelper.loadNoticeList();

        getReTSTADataManager().fetchCms( getContext(), "info", null, "android", null, null, "publish", new ReTSTADataManager.ApiResult<List<Map<String,Cms[]>>>() {
            @Override
            public void onSuccess( List<Map<String,Cms[]>> result ) {
                try{
                    
                    Calendar now = Calendar.getInstance();
                    String installDate = mPref.loadInstallDate();
                    List<Notice> tmpList = new ArrayList<>();
                    
                    Stream.ofNullable(result).forEach(data -> {
                        Cms[] cmsList = data.get( "android" );
                        if( cmsList != null && cmsList.length != 0 ) {
                            for( Cms cms : cmsList ) {
                    
                                // Skips push items issued at or before the install date. The check
                                // compares strings, which follows time order only while both use
                                // the same fixed-width date format.
                                if(cms.mCmsCategory.equals("push") && cms.mIssueDt.compareTo(installDate) <= 0) continue;
                                // Items whose type is not a permitted topic for the notification
                                // channels are dropped before any date parsing.
                                if( !NotificationChannelSettings.isPermittedTopicName(getContext(), cms.mCmsType) ) continue;
                                
                                Calendar startDate   = DateTimeUtil.convertDateStringToCalendar( Objects.toString( cms.mIssueDt, "" ), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN );
                                Calendar endDate     = DateTimeUtil.convertDateStringToCalendar( Objects.toString( cms.mLimitDt, "" ), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN );
                    
                    
                                if( startDate != null && now.compareTo( startDate ) >= 0 && (endDate == null || endDate.compareTo( now ) >= 0) ) {
                                    // The fixed notice was already added by the first step, so it
                                    // is skipped here after passing the window check.
                                    if( cms.mCmsKey.equals( mFixedKey ) ) continue;
    
                                    Notice notice = new Notice();
                                    notice.mKey = cms.mCmsKey;
                                    notice.mId = cms.mId;
                                    notice.mCategory = cms.mCmsCategory;
                                    // Only this step copies the CMS type, which the segment filter
                                    // below reads.
                                    notice.mType = cms.mCmsType;
                                    notice.mTitle = cms.mCmsTitle;
                                    notice.mBody = cms.mCmsBody;
                                    notice.mPublishedAt = cms.mIssueDt;
                                    notice.mIsRead = false;
                                    notice.mOrder = cms.mCmsOrder;
                                    notice.mLink = cms.mCmsLink;
                        
                                    for( Notice db : list ) {
                                        if( db.mId.equals( cms.mId ) ) {
                                            notice.mIsRead = true;
                                            break;
                                        }
                                    }
                    
                                    // Collected separately so only this batch is sorted, not the
                                    // fixed notice already in mNoticeList.
                                    tmpList.add( notice );
                                }
                            }
                        }
                    });
                    
                    // Items with a null order, or null items, sort before all others and compare
                    // equal to each other.
                    Collections.sort(tmpList, (a,b) -> {
                        if( a == null || a.mOrder == null ) {
                            return ( b == null || b.mOrder == null ) ? 0 : -1;
                        }
                        if( b == null || b.mOrder == null ) {
                            return 1;
                        }
            
                        // Ascending by mOrder once null cases are handled, so after the later
                        // reverse the highest order appears first.
                        return a.mOrder.compareTo(b.mOrder);
                    });
                    
                    // Profile values that push segments are matched against.
                    String age    = mPref.loadAge();
                    String gender = mPref.loadGender();
                    String job    = mPref.loadJob();
    
                    // Push notices with a segment type are kept only if every segment matches the user's profile
                    List<Notice> segmentList = Stream.of(tmpList).filter(item ->{
                        try{
                            if(item.mCategory.equals("push")) {
                                // Push items with an empty type target everyone and are kept.
                                if(item.mType.isEmpty()) return true;
                                // Position greater than zero is required: "x_topics" is kept here,
                                // while "topics_x" falls through to the segment check.
                                if(item.mType.indexOf("topics") > 0) return true;
                                
                                // Every comma-separated segment must be an "_all" value or equal
                                // one of the saved profile values. With a saved age of "age_20",
                                // "age_20,gender_all" is kept and "age_30,gender_all" is dropped.
                                String[] list = item.mType.split(",");
                                for(String val:list){
                                    if(!(val.equals("age_all") || val.equals("gender_all") || val.equals("job_all") || val.equals(age) || val.equals(gender) || val.equals(job))){
                                        return false;
                                    }
                                }
                                return true;
                            }
                            return true;
                        }catch(Exception e){}
                        
                        // Any exception while testing an item, such as a null category or type,
                        // drops that item.
                        return false;
                    }).toList();
    
                    // Appending after the fixed notice and then reversing the whole list turns
                    // [fixed, A(order 1), B(order 2)] into [B, A, fixed], so the fixed notice ends
                    // up last.
                    mNoticeList.addAll(segmentList);
                    Collections.reverse(mNoticeList);
                    // The chain continues only from here; an exception above goes to the catch and
                    // stops it with the dialog dismissed.
                    fetchMessage();
                }catch ( Exception e ) {
                    Logger.error( getClassName(), e.getMessage(), e );
                    dismissProgress();
                }
            }
        
            @Override
            public void onError(ApiResponse error) {
                try{
                    mProgressDialogFragment.dismiss();
                    Logger.warn(getClassName(), error.toString());
                }catch( Exception e ){}
            }
        } );
    }
    
    /**
     * Third step: converts the user's messages into Notice objects for the private tab, builds the
     * pager and then tries to open a requested detail screen.
     */
    private void fetchMessage() {
        List<Notice> list = mDatabaseHelper.loadNoticeList();

        getReTSTADataManager().getMessage(getContext(), "50", "1", new ReTSTADataManager.ApiResult<Message[]>(){
            @Override
            public void onSuccess(Message[] response) {
                try{
                    for(Message msg : response){
                        Notice notice = new Notice();
                        // Prefixing the id keeps read records for messages apart from CMS ids in
                        // the same database table.
                        notice.mId = "message_" + msg.mId;
                        notice.mCategory = "all";
                        notice.mType = "push";
                        notice.mTitle = msg.mMessageTitle;
                        notice.mBody = msg.mMessageBody;
                        notice.mPublishedAt = msg.mIssue_dt;
                        notice.mIsRead = false;
                        notice.mOrder = null;

                        for( Notice n : list ) {
                            if( n.mId.equals(notice.mId)) {
                                notice.mIsRead = true;
                                break;
                            }
                        }
                        // Messages go only to their own list, which feeds the private category's
                        // page.
                        mMessageList.add(notice);
                    }
                    // The pager is built only here, after all three steps have succeeded.
                    createNoticeListItemFragment();
                    mProgressDialogFragment.dismiss();
                }catch (Exception e) {
                    Logger.error( getClassName(), e.getMessage(), e );
                    dismissProgress();
                }
                // Outside the try, so the detail screen is still attempted when building the pager
                // or dismissing the dialog failed.
                showNoticeDetail();
            }

            // On a failed message request the pager is never built, but showNoticeDetail still
            // searches the notices already loaded by the earlier steps.
            @Override
            public void onError(ApiResponse error) {
                try{
                    mProgressDialogFragment.dismiss();
                    showNoticeDetail();
                    Logger.warn(getClassName(), error.toString());
                }catch( Exception e ){}
            }
        });
    }
    
    /**
     * Builds one page per category listed in the app settings, plus the click handlers of the two
     * tab buttons.
     */
    private void createNoticeListItemFragment() {
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter( getChildFragmentManager() );
        
        try{
            AppSettings[] appSettings = mPref.loadAppSettings();
            
            // Gson turns the settings value back into JSON text so org.json can walk it; it is
            // read as an array of objects, each mapping a category key to its display name.
            String jsonList = new Gson().toJson(appSettings[0].mApp.get("notice").get("category"));
    
            JSONArray jsonArray = new JSONArray( jsonList );
            for( int i=0; i<jsonArray.length(); i++ ) {
                JSONObject item = jsonArray.getJSONObject( i );
                Iterator<String> it = item.keys();
                while (it.hasNext()) {
                    String category = it.next();
                    String categoryName = item.getString( category );
                    // Only the first two array entries label the tab buttons; later entries still
                    // become pages but have no button, and an object with several keys overwrites
                    // the same label with its last key.
                    if( i == 0 ) {
                        mBinding.tabButtonText1.setText( categoryName );
                    } else if( i == 1 ) {
                        mBinding.tabButtonText2.setText( categoryName );
                    }
                    
                    // Every non-private category receives the full notice array together with its
                    // own category key and the previous check date.
                    if( !category.equals( mPrivateCategory ) ) {
                        NoticeListItemFragment fragment = NoticeListItemFragment.getInstance( category, mNoticeList.toArray(new Notice[mNoticeList.size()]), mLastDate );
                        fragment.setUnreadCheckListener(this);
                        adapter.addItem( categoryName, fragment );
                    } else {
                        // プライベートカテゴリ
                        NoticeListItemFragment fragment = NoticeListItemFragment.getInstance(category, mMessageList.toArray( new Notice[mMessageList.size()] ), mLastDate);
                        fragment.setUnreadCheckListener(this);
                        adapter.addItem( categoryName, fragment );
                    }
                }
            }

            // The switch to the second tab is posted with a 500 ms delay and happens only when the
            // pager has at least two pages. If mCategory is null this call throws into the catch
            // below.
            if(mCategory.equals("private") && adapter.getCount() >= 2){
                mBinding.tabLayout.postDelayed( () -> selectTab(1), 500 );
            }
        } catch ( Exception e ) {
            Logger.error( getClassName(), e.getMessage(), e );
        }
        
        // Set outside the try, so after a settings error the pager still shows the pages added up
        // to that point.
        mBinding.setAdapter( adapter );
        // Keeps every page alive, so no list fragment is recreated when switching tabs.
        mBinding.viewPager.setOffscreenPageLimit( adapter.getCount() );
        
        // Only these two buttons call selectTab, so only indexes 0 and 1 are reached from the
        // buttons.
        mBinding.tabButton1.setOnClickListener(v -> selectTab(0));
        mBinding.tabButton2.setOnClickListener(v -> selectTab(1));
    }
    
    /**
     * Opens the detail screen for the notice whose key came in the arguments, or else for the
     * notice object passed in.
     */
    public void showNoticeDetail() {
        if( mKey != null ) {
            for( Notice notice : mNoticeList ) {
                if( notice.mKey.equals( mKey ) ) {
                    // お知らせ詳細
                    List<Notice> list = mDatabaseHelper.loadNoticeList();

                    boolean isRead = false;
                    for ( Notice item : list ) {
                        if( item.mId.equals( notice.mId ) ) {
                            isRead = true;
                            break;
                        }
                    }

                    // A notice opened by key is saved as read before navigating, unless the
                    // database already holds its id.
                    if( !isRead ) {
                        notice.mIsRead = true;
                        mDatabaseHelper.saveNotice( notice );
                    }
        
                    showNextScreen(NoticeFragmentDirections.showNoticeDetail(notice));
                    // Cleared so a later call does not navigate again; if no key matches, mKey
                    // stays set and mNotice is not used.
                    mKey = null;
                    break;
                }
            }
        } else if( mNotice != null ) {
            // お知らせ詳細
            showNextScreen(NoticeFragmentDirections.showNoticeDetail(mNotice));
            // A notice passed in directly is shown without being saved as read here, then cleared
            // so it opens only once.
            mNotice = null;
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
        if( mBinding != null ) {
            // Rebinds the previous check date on every resume; mLastDate is not changed after the
            // first load, so it keeps showing the earlier visit.
            mBinding.setDate( mLastDate );
        }
    }
    
    /**
     * Moves the pager and restyles both buttons; any index other than 0 or 1 moves the pager but
     * leaves the button styles unchanged.
     */
    private void selectTab( int index ) {
        mBinding.viewPager.setCurrentItem( index );

        switch( index ) {
            case 0:
                mBinding.tabButton1.setBackground( ContextCompat.getDrawable( getContext(), R.drawable.background_tab_item3 ) );
                mBinding.tabButtonText1.setTextColor( Color.rgb(0,0,0) );
                mBinding.tabButton2.setBackground( ContextCompat.getDrawable( getContext(), R.drawable.background_tab_item4 ) );
                mBinding.tabButtonText2.setTextColor( ContextCompat.getColor( getContext(), R.color.tab_unselected_text ) );
                break;
            case 1:
                mBinding.tabButton1.setBackground( ContextCompat.getDrawable( getContext(), R.drawable.background_tab_item4 ) );
                mBinding.tabButtonText1.setTextColor( ContextCompat.getColor( getContext(), R.color.tab_unselected_text ) );
                mBinding.tabButton2.setBackground( ContextCompat.getDrawable( getContext(), R.drawable.background_tab_item3 ) );
                mBinding.tabButtonText2.setTextColor( Color.rgb(0,0,0) );
                break;
        }
    }
    
    @Override
    public void unreadCheck(int index, boolean unread) {
        switch( index ) {
            case 0:
                mBinding.setIsUnreadNotice( unread );
                break;
            
            case 1:
                mBinding.setIsUnreadMessage( unread );
                break;
        }
    }
}
