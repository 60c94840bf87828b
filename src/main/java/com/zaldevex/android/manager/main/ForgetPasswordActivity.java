/*
 * Password-recovery screen that shows a title bar and a list of three fixed support contacts, one
 * per city. onCreate sets up the title bar, then builds the contact beans into the contacts list
 * and attaches ContactAdapter, which reads that list by position to fill each row. Each row's
 * underlined phone number opens a confirm dialog, and confirming hands the number to
 * IntentUtils.callPhone; an empty number shows a toast instead. The left title button closes the
 * screen.
 */
package com.zaldevex.android.manager.main;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltero.baselibrary.dialog.TwoButtonDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ContactsBean;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 找回密码
 *
 */
public class ForgetPasswordActivity extends BaseActivity {

	private CommonTitle titleBar;

	/** 联系人列表 */
	private ListView contactsListView;

	private ForgetPasswordActivity.ContactAdapter contactAdapter;

	/**
	 * Backing list for ContactAdapter; rows appear in the order initContacts adds them.
	 */
	private List<ContactsBean> contacts = new ArrayList<ContactsBean>();

	/**
	 * Held as fields but only used while filling contacts in initContacts.
	 */
	private ContactsBean beijingContact;
	private ContactsBean shenzhenContact;
	private ContactsBean shanghaiContact;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_psw);

		initTitleBar();
		// Contacts are added before the adapter is attached, so the first layout pass already sees
		// all three rows.
		initContacts();
	}

	private void initContacts()
	{
		contactsListView = (ListView) findViewById(R.id.contacts_list);

		beijingContact = new ContactsBean();
		beijingContact.setContactsCity("北京");
		beijingContact.setContactsName("李华");
		beijingContact.setContactsQQ("10000001");
		beijingContact.setContactsMail("contact1@company.example");
		beijingContact.setContactsPhone("010-55550100");

		shenzhenContact = new ContactsBean();
		shenzhenContact.setContactsCity("深圳");
		shenzhenContact.setContactsName("陈静");
		shenzhenContact.setContactsQQ("10000002");
		shenzhenContact.setContactsMail("contact2@company.example");
		shenzhenContact.setContactsPhone("13800000001");

		shanghaiContact = new ContactsBean();
		shanghaiContact.setContactsCity("上海");
		shanghaiContact.setContactsName("赵磊");
		shanghaiContact.setContactsQQ("10000003");
		shanghaiContact.setContactsMail("contact3@company.example");
		shanghaiContact.setContactsPhone("13800000002");

		// This order is the display order: Beijing, then Shenzhen, then Shanghai.
		contacts.add(beijingContact);
		contacts.add(shenzhenContact);
		contacts.add(shanghaiContact);

		contactAdapter = new ContactAdapter();
		contactsListView.setAdapter(contactAdapter);
		contactAdapter.notifyDataSetChanged();
	}

	private void initTitleBar()
	{
		titleBar = (CommonTitle) findViewById(R.id.commonTitle);
		// The right button is hidden, though a listener that opens the news screen is still
		// attached to it.
		titleBar.showRightButton(false);
		titleBar.setMiddleText("忘记密码");
		titleBar.setOnRightButtonClickListener(new View.OnClickListener()
		{
			@Override
			@Instrumented
			public void onClick(View v)
			{
				VdsAgent.onClick(this, v);
				IntentUtils.startNewsActivity(ForgetPasswordActivity.this);
			}
		});
		// The left button finishes the activity, returning to the one below it in the back stack.
		titleBar.setOnLeftButtonClickListener(new View.OnClickListener()
		{
			@Override
			@Instrumented
			public void onClick(View v)
			{
				VdsAgent.onClick(this, v);
				finish();
			}
		});
	}

	/**
	 * An inner class, so it reads the activity's contacts list directly rather than holding a
	 * copy; changes to contacts show after notifyDataSetChanged.
	 */
	class ContactAdapter extends BaseAdapter
	{
		@Override
		public int getCount()
		{
			// A null list gives zero rows; the field is initialised at construction, so after
			// initContacts this returns 3.
			return contacts == null ? 0 : contacts.size();
		}

		@Override
		public Object getItem(int position)
		{
			return contacts.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			// The row id equals the position, so ids are not stable if the list is reordered.
			return position;
		}

		/**
		 * Caches the five text views of an inflated row so that rebinding a recycled row skips
		 * findViewById.
		 */
		class ContactViewHolder
		{
			public TextView cityView;
			public TextView nameView;
			public TextView qqView;
			public TextView mailView;
			public TextView phoneView;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			ContactViewHolder viewHolder = null;

			// A null convertView means no recycled row is available, so one is inflated and a new
			// holder stored in its tag; otherwise the tag set at inflation holds the holder.
			if(convertView == null)
			{
				convertView = View.inflate(parent.getContext(), R.layout.item_contacts_list, null);
				viewHolder = new ContactViewHolder();
				viewHolder.cityView = (TextView) convertView.findViewById(R.id.tv_contacts_city);
				viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_contacts_name);
				viewHolder.qqView = (TextView) convertView.findViewById(R.id.tv_contacts_qq);
				viewHolder.mailView = (TextView) convertView.findViewById(R.id.tv_contacts_mail);
				viewHolder.phoneView = (TextView) convertView.findViewById(R.id.tv_contacts_phone);

				convertView.setTag(viewHolder);
			}
			else
			{
				viewHolder = (ContactAdapter.ContactViewHolder) convertView.getTag();
			}

			viewHolder.cityView.setText(contacts.get(position).getContactsCity());
			viewHolder.nameView.setText(contacts.get(position).getContactsName());
			// QQ and mail get a label prefix with a fullwidth colon; city and name are shown as
			// stored.
			viewHolder.qqView.setText("QQ：" + contacts.get(position).getContactsQQ());
			viewHolder.mailView.setText("Mail：" + contacts.get(position).getContactsMail());

			// setFlags replaces the paint's flags with only the underline flag, so the number is
			// drawn underlined.
			viewHolder.phoneView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			viewHolder.phoneView.setText(contacts.get(position).getContactsPhone());
			// A new listener is set on every bind, so a recycled row's phone view acts on the
			// position it now shows, captured through the final parameter.
			viewHolder.phoneView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				@Instrumented
				public void onClick(View v)
				{
					VdsAgent.onClick(this, v);
					// The phone is looked up again at click time; if StringUtils.isEmpty reports
					// it empty a toast is shown, otherwise the confirm dialog for that number.
					if(StringUtils.isEmpty(contacts.get(position).getContactsPhone()))
					{
						ToastUtils2.showToast(R.string.toast_no_phone);
					}
					else
					{
						showCallConfirm(contacts.get(position).getContactsPhone());
					}
				}
			});

			return convertView;
		}

		private void showCallConfirm(final String phone)
		{
			// Cancel only dismisses the dialog; confirm starts the call and then dismisses it.
			final TwoButtonDialog dialog = new TwoButtonDialog(ForgetPasswordActivity.this, "确定", "取消");

			dialog.setOnNegativeClickListener(new TwoButtonDialog.OnNegativeClickListener()
			{
				@Override
				public void onClick()
				{
					dialog.dismiss();
				}
			});

			dialog.setOnPositiveClickListener(new TwoButtonDialog.OnPositiveClickListener()
			{
				@Override
				public void onClick()
				{
					IntentUtils.callPhone(ForgetPasswordActivity.this, phone);
					dialog.dismiss();
				}
			});

			dialog.show();
			// The title shows the number to be called and is set after show().
			dialog.setTitle("拨打电话：" + phone);
		}
	}
}
