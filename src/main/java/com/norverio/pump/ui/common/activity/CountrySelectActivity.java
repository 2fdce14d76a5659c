/*
 * Country picker that lists the countries held by GlobalDataManager, sorted by a letter key, with
 * a search filter and a side letter bar for jumping through the list. initViews first builds the
 * empty list, helpers and adapter, then wires the listeners, then fills the list. In a Chinese
 * environment the Chinese names are used with a key from characterParserUtil; otherwise the
 * English names are keyed by their first character. Tapping a row writes countryName, phoneCode
 * and countryCode onto the launching intent and returns it with RESULT_OK.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.manager.GlobalDataManager;
import com.norverio.pump.model.CountryStore;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.CountryCode.CharacterParserUtil;
import com.norverio.pump.widget.CountryCode.CountryComparator;
import com.norverio.pump.widget.CountryCode.CountrySortAdapter;
import com.norverio.pump.widget.CountryCode.CountrySortModel;
import com.norverio.pump.widget.CountryCode.GetCountryNameSort;
import com.norverio.pump.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountrySelectActivity extends BaseActivity {
	String TAG = "CountrySelectActivity";

	ImageView ivAction1, ivAction2;
	TextView tvTitle;
	private ImageView country_iv_clearText;
	private EditText country_edt_search;
	private ListView country_lv_countryList;
	private TextView dialog;
	private CountrySortAdapter adapter;
	private SideBar sideBar;
	private List<CountrySortModel> mAllCountryList;// 全部国家名称列表
	private CountryComparator pinyinComparator;
	private CharacterParserUtil characterParserUtil;
	private GetCountryNameSort countryChangeUtil;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		// initView creates the list, comparator, parsers and adapter that both setListener and the
		// two loaders use, so it must run first.
		initView();
		setListener();
		if (Utils.isChineseEnv()) {
			getCountryList_CN();
		} else {
			getCountryList_EN();
		}

	}

	private void initView() {
		ivAction2.setVisibility(View.INVISIBLE);
		tvTitle.setText(R.string.op_regist_select_country);
		ivAction1.setVisibility(View.VISIBLE);
		ivAction1.setImageResource(R.mipmap.ic_back);
		// 请输入国家检索内容
		country_edt_search = (EditText) findViewById(R.id.country_et_search);
		// 搜索国家列表
		country_lv_countryList = (ListView) findViewById(R.id.country_lv_list);
		// 点击搜索内容的 X ， 清除搜索内容
		country_iv_clearText = (ImageView) findViewById(R.id.country_iv_cleartext);

		// 放大 显示某个字母
		dialog = (TextView) findViewById(R.id.country_dialog);
		// 右侧导航栏
		sideBar = (SideBar) findViewById(R.id.country_sidebar);
		sideBar.setTextView(dialog);

		// 储存所有要显示的国家名称和它对应的国家区号和国家代号
		mAllCountryList = new ArrayList<>();
		// 对国家名称进行排序
		pinyinComparator = new CountryComparator();
		// 根据关键字查找国家名称，获取排序字母
		countryChangeUtil = new GetCountryNameSort();
		// 获取国家中文名称的拼音
		characterParserUtil = new CharacterParserUtil();
		// 根据a-z进行排序
		Collections.sort(mAllCountryList, pinyinComparator);
		// 适配器
		adapter = new CountrySortAdapter(this, mAllCountryList);
		// 列表:显示所有国家或搜索结果
		country_lv_countryList.setAdapter(adapter);
	}

	private void setListener() {
		/**
		 * 返回监听器
		 */
		ivAction1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		/**
		 * 删除监听器
		 */
		country_iv_clearText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 清空搜索内容
				country_edt_search.setText("");
				// 所有国家排序后重新显示
				Collections.sort(mAllCountryList, pinyinComparator);
				adapter.updateListView(mAllCountryList);
			}
		});

		/**
		 * 搜索国家监听器
		 */
		country_edt_search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			/**
			 * 监听搜索内容变化，显示对应结果
			 */
			@Override
			public void afterTextChanged(Editable s) {

				// 当前的国家名称
				String currentCountry = country_edt_search.getText()
						.toString();
				// 如果搜索内容为空 删除按钮设置不可见
				if (currentCountry.equals("")) {
					country_iv_clearText.setVisibility(View.INVISIBLE);
				} else {
					country_iv_clearText.setVisibility(View.VISIBLE);
				}

				// 如果输入框有内容
				if (currentCountry.length() > 0) {
					// 根据关键字找到对应的国家名称集合
					List<CountrySortModel> filterCountry = (ArrayList<CountrySortModel>) countryChangeUtil
							.search(currentCountry, mAllCountryList);
					// 重新更新数据源
					adapter.updateListView(filterCountry);
				} else {
					// 还原至初始显示的国家列表
					adapter.updateListView(mAllCountryList);
				}
				// 弹回到第一行的位置
				country_lv_countryList.setSelection(0);
			}

		});

		/**
		 * 设置右侧触摸监听，将选中的数据，与列表对应，显示对应列表内容
		 */
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					country_lv_countryList.setSelection(position);
				}

			}
		});

		/**
		 * 点击国家，返回所选国家信息
		 */
		country_lv_countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String countryName;
				String phoneCode;
				String countryCode;
				// 如果搜索框处于搜索状态。显示不同的国家区号
				String currentCountry = country_edt_search.getText()
						.toString();
				// The tapped position refers to the list the adapter currently shows. While search
				// text is present, the same search is rerun so the position indexes the filtered
				// list. Example: with "chi" typed, position 0 is the first match, not the first
				// country overall.
				if (currentCountry.length() > 0) {
					List<CountrySortModel> filterCountry = (ArrayList<CountrySortModel>) countryChangeUtil
							.search(currentCountry, mAllCountryList);
					countryName = filterCountry.get(position).countryName;
					phoneCode = filterCountry.get(position).phoneCode;
					countryCode = filterCountry.get(position).countryNumber;
				} else {

					countryName = mAllCountryList.get(position).countryName;
					phoneCode = mAllCountryList.get(position).phoneCode;
					countryCode = mAllCountryList.get(position).countryNumber;
				}
				// The result travels on the launching intent itself. If getIntent returned null,
				// no result would be set before finishing.
				Intent data = getIntent();
				if (data != null) {
					// 国家名
					data.putExtra("countryName", countryName);
					// 国家区号
					data.putExtra("phoneCode", phoneCode);
					// 国家代号
					data.putExtra("countryCode", countryCode);
					setResult(Activity.RESULT_OK, data);
				}
				finish();
			}

		});
	}

	/**
	 * 中文环境
	 */
	private void getCountryList_CN() {
		try {
			List<CountryStore> list = GlobalDataManager.getInstance()
					.getCountryStoreList();
			// An empty store returns before sorting or refreshing. Any exception inside the loop
			// is logged and also returns early, so rows added before the failure stay in
			// mAllCountryList but the adapter is not refreshed.
			if (list.isEmpty()) {
				return;
			}

			List<CountryStore> info = GlobalDataManager.getInstance()
					.getCountryStoreList();
			int size = info.size();

			for (int i = 0; i < size; i++) {
				String cName = info.get(i).getName();
				String code = info.get(i).getCode();
				String zoneCode = info.get(i).getZoneCode();

				// The sort key comes from characterParserUtil.getSelling on the Chinese name, and
				// the section letter is derived from that key. If the key yields null, the letter
				// is derived from the raw name instead.
				String sortKey = characterParserUtil.getSelling(cName);
				CountrySortModel sortModel = new CountrySortModel(cName, code, zoneCode, sortKey);
				String letter = countryChangeUtil.getSortLetterBySortKey(sortKey);
				if (letter == null) {
					letter = countryChangeUtil.getSortLetterBySortKey(cName);
				}
				sortModel.sortLetters = letter;
				mAllCountryList.add(sortModel);
			}
		} catch (Exception e) {
			AppLog.e(e.toString());
			return;
		}
		// Sorting happens once after all rows are added. The adapter then redraws from the same
		// list object that search and clicks read.
		Collections.sort(mAllCountryList, pinyinComparator);
		adapter.updateListView(mAllCountryList);
	}

	/**
	 * 英文环境
	 */
	private void getCountryList_EN() {
		try {
			List<CountryStore> list = GlobalDataManager.getInstance()
					.getCountryStoreList();
			if (list.isEmpty()) {
				return;
			}

			List<CountryStore> info = GlobalDataManager.getInstance()
					.getCountryStoreList();
			int size = info.size();

			for (int i = 0; i < size; i++) {
				String cName = info.get(i).getEnName();
				String code = info.get(i).getCode();
				String zoneCode = info.get(i).getZoneCode();
				// Entries with a null or empty English name are dropped. The first character of
				// the name serves as both sort key and section letter, so "Brazil" gives "B".
				if (cName != null && !cName.isEmpty()) {
					String sortKey = cName.substring(0, 1);
					CountrySortModel sortModel = new CountrySortModel(cName,
							code, zoneCode, sortKey);
					sortModel.sortLetters = sortKey;
					mAllCountryList.add(sortModel);
				}
			}
		} catch (Exception e) {
			AppLog.e(e.toString());
			return;
		}
		Collections.sort(mAllCountryList, pinyinComparator);
		adapter.updateListView(mAllCountryList);
	}

	@Override
	protected void bindView(View root) {
		super.bindView(root);
		// Only the header views are bound here; the search box, list, clear icon and side bar are
		// looked up in initView.
		ivAction1 = (ImageView) root.findViewById(R.id.iv_action_1);
		tvTitle = (TextView) root.findViewById(R.id.tv_title);
		ivAction2 = (ImageView) root.findViewById(R.id.iv_action_2);

	}

	@Override
	public int getLayoutId() {
		return R.layout.coogame_country;
	}

}
