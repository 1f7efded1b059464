/*
 * Lets the user add a prospective member by phone number, and also start a separate child-trainee
 * flow that searches sponsors by phone. The main phone can be typed, filled from a contact picked
 * in the system contact picker, or filled with a number fetched through getPseudoPhone. find()
 * validates it, looks it up on the server, and then shows an existing trainee, claims an existing
 * record through goToPreTraineeDetail, or opens AddPreTraineeInfoActivity. Both area-code labels
 * share one picker screen, and isChildAreaCode tells onEvent which label a ChooseAreaCodeEvent
 * updates. EventBus registration and the static instance are set in initWidget and cleared in
 * onDestroy, so events only arrive between those calls.
 */
package com.tortelin.consultant.ui.pretrainee;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.ActivityAddPretraineeBinding;
import com.tortelin.consultant.domain.AreaCode;
import com.tortelin.consultant.domain.FindPreTrainee;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.event.ChooseAreaCodeEvent;
import com.tortelin.consultant.event.RefreshPreTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ProposedMemberManger;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.pretrainee.ContactPickerResultUtils.ContactSelection;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.PhoneUtils;
import com.tortelin.consultant.utils.PhotoUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddPreTraineeActivity extends BaseActivity {
    /**
     * Non-null only between initWidget and onDestroy, which set and clear it.
     */
    public static AddPreTraineeActivity instance;
    public ActivityAddPretraineeBinding binding;
    /**
     * Stays empty until getQrCode succeeds, and the long-press share does nothing while it is
     * empty.
     */
    public String qrCodeUrl = "";
    /**
     * Display name of the last picked contact, passed to AddPreTraineeInfoActivity when no record
     * exists; it stays null if the number was typed and is not cleared when the field is edited.
     */
    public String name;
    /**
     * Result of the last lookup in find(). The dialog callbacks and goToPreTraineeDetail read it
     * later, so it must be set before they run.
     */
    public FindPreTrainee findPreTrainee;
    /**
     * Set by the two area-code row listeners just before the picker opens, so the next
     * ChooseAreaCodeEvent updates the row that was tapped.
     */
    public boolean isChildAreaCode = false;

    /**
     * Replaced by the list parsed in getData, where it is only scanned for the preselected code.
     */
    public List<AreaCode> areaCodes = new ArrayList<>();


    @Override
    public void setRootView() {
        binding = ActivityAddPretraineeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Pairs with the unregister in onDestroy; without it onEvent never receives area-code
        // choices.
        EventBus.getDefault().register(this);
        instance = this;
        Utils.setWhiteTheme(aty);
        binding.titleBar.setMode(TitleBar.TitleBarMode.BOTH_BUTTONS);
        binding.titleBar.setRightBackground(R.mipmap.ic_address_book);
        binding.titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // permissionCallBack is assigned after requestContacts is called, and when it runs
                // it opens the contact picker with request code 1, which onActivityResult matches.
                // Any exception thrown in these steps shows the no-contacts toast instead.
                try {
                    requestContacts();
                    permissionCallBack = new CallBack() {
                        @Override
                        public void finish(String result) {
                            super.finish(result);
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            startActivityForResult(intent, 1);
                        }
                    };
                } catch (Exception e1) {
                    ViewInject.toast("无通讯录");
                }

            }
        });

        binding.titleBar.setLeftBackground(R.mipmap.ic_back);
        binding.titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.setTitleBg(R.color.white);
        binding.titleBar.setTitleColor(R.color.colorFont2);
        binding.titleBar.setTitle(getTitle().toString());

        binding.rivHead.setImage(UserInfoManager.getInstance().getAccount().getPersonalPortrait(), UserInfoManager.getInstance().getAccount().getName(), UserInfoManager.getInstance().getAccount().getId());
        // For the admin page, every QR and scan view is hidden and no QR code is fetched, so
        // qrCodeUrl stays empty.
        if (UserInfoManager.getInstance().getCenter().isShowAdminPage()) {
            binding.rlQrCode.setVisibility(View.GONE);
            binding.tvLongPress.setVisibility(View.GONE);
            binding.ivScanCode.setVisibility(View.GONE);
            binding.tvScanCodeHint.setVisibility(View.GONE);
        } else {
            getQrCode();
            binding.rlQrCode.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View view) {
                    if (!StringUtils.isEmpty(qrCodeUrl)) {
                        // The share dialog gets a screenshot of the QR area, and its callback
                        // takes a second screenshot, saves it as a PNG under the app image folder
                        // and then inserts that file into the gallery.
                        UIHelper.create().getWxShareDialog(aty, Utils.viewShot(binding.rlQrCode), null,
                                new CallBack() {
                                    @Override
                                    public void finish(String result) {
                                        super.finish(result);
                                        String filePath = FileUtils.getSavePath("TortelinConsultant/img") + "/" + "菠菜会籍二维码" + ".png";
                                        //保存到本地
                                        PhotoUtils.savePhotoToSDCard(Utils.viewShot(binding.rlQrCode), filePath,
                                                "菠菜会籍二维码" + ".png");
                                        //保存到相册
                                        PhotoUtils.insertImageToDb(aty, filePath);
                                        ViewInject.toast(getString(R.string.save_qr_success));
                                    }
                                });
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });

        }


        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeated taps are dropped so that only one lookup request is sent.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    find();
                }
            }
        });
        binding.tvPseudoPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPseudoPhone();
            }
        });
        binding.btnChildNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The child flow validates its own area-code label and phone field; a non-empty
                // message is shown and the search is skipped.
                String hint = PhoneUtils.getPhoneValidationMessage(binding.tvChildAreaCode.getText().toString(), binding.edtChildPhone.getText().toString().trim());
                if (!TextUtils.isEmpty(hint)) {
                    ViewInject.toast(hint);
                    return;
                }
                searchPhone();
            }
        });
        binding.llAreaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChildAreaCode = false;
                AreaCodeActivity.getNewInstance(aty, binding.tvAreaCode.getText().toString());
            }
        });
        binding.llChildAreaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChildAreaCode = true;
                AreaCodeActivity.getNewInstance(aty, binding.tvChildAreaCode.getText().toString());
            }
        });
        // Boolean.TRUE.equals treats a null setting as false. Without international support, both
        // area-code rows are hidden, both labels are fixed to +86 and the country list is never
        // fetched.
        if (!Boolean.TRUE.equals(UserInfoManager.getInstance().getFitnessCenter().getSupportInternationalPhone())) {
            binding.llAreaCode.setVisibility(View.GONE);
            binding.llChildAreaCode.setVisibility(View.GONE);
            binding.tvAreaCode.setText("+86");
            binding.tvChildAreaCode.setText("+86");
        } else {
            getData();
        }
    }

    @Subscribe
    public void onEvent(ChooseAreaCodeEvent event) {
        if (isChildAreaCode) {
            binding.tvChildAreaCode.setText(event.getCode());
        } else {
            binding.tvAreaCode.setText(event.getCode());
        }
    }

    public void getData() {
        ServerApiManager.getInstance().getCountryCode(aty, new HttpCallBack() {
            @Override
            public void onSuccess(String o) {
                super.onSuccess(o);
                // Stops the callback from touching views once the screen is closing.
                if (isFinishing()) return;
                areaCodes = JsonUtils.arrayListObject(o, new TypeToken<List<AreaCode>>() {
                }.getType());
                // The first code marked selected sets both labels, and the loop stops there. If
                // none is marked, the labels keep whatever text they already had.
                for (AreaCode areaCode : areaCodes) {
                    if (areaCode.isSelected()) {
                        binding.tvAreaCode.setText(areaCode.getCountryCode());
                        binding.tvChildAreaCode.setText(areaCode.getCountryCode());
                        break;
                    }
                }
            }
        });
    }

    private void find() {
        // Only the trimmed phone is sent to the lookup; the area code is used for validation here
        // and passed on later to AddPreTraineeInfoActivity.
        String hint = PhoneUtils.getPhoneValidationMessage(binding.tvAreaCode.getText().toString(), binding.edtPhone.getText().toString().trim());
        if (!TextUtils.isEmpty(hint)) {
            ViewInject.toast(hint);
            return;
        }
        ServerApiManager.getInstance().findPreTraineeByPhone(aty, binding.edtPhone.getText().toString().trim(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String o) {
                super.onSuccess(o);
                if (isFinishing()) return;
                findPreTrainee = JsonUtils.object(o, FindPreTrainee.class);
                // Four outcomes. If the record exists and is owned, a hint dialog is shown. If it
                // exists but is not owned, the member is claimed through goToPreTraineeDetail. If
                // it does not exist and has no member, the info screen opens. If it does not exist
                // but has a member, it is also claimed through goToPreTraineeDetail.
                if (findPreTrainee.getExist()) {
                    if (findPreTrainee.getOwn()) {
                        if (aty != null && !aty.isFinishing())
                            UIHelper.create().getHintDialog(aty, getString(R.string.trainee_exist),
                                    getString(R.string.see_detail), new CallBack() {
                                        @Override
                                        public void finish(int result) {
                                            super.finish(result);
                                            // Only result 0 opens the detail screen; any other
                                            // result just closes the dialog.
                                            if (result == 0) {
                                                TraineeAndPreTraineeDetailActivity.startActivity(aty, findPreTrainee.getMember().getId());

                                            }
                                        }
                                    });
                    } else {
                        goToPreTraineeDetail();
                    }
                } else {
                    if (findPreTrainee.getMember() == null) {
                        // Clears any proposed member held by ProposedMemberManger before the info
                        // screen opens with the phone, contact name and area code.
                        ProposedMemberManger.getInstance().setProposedMemberLight(null);

                        AddPreTraineeInfoActivity.startActivity((BaseActivity) aty,
                                null, binding.edtPhone.getText().toString(), name, null, binding.tvAreaCode.getText().toString());
                    } else {
                        goToPreTraineeDetail();
                    }
                }

            }
        });
    }


    /**
     * Shows a confirmation dialog, and on confirm sends findPreTrainee's member to addPreTrainee.
     * On success it posts RefreshPreTraineeEvent, opens that member's detail screen and finishes
     * this screen. It needs findPreTrainee and its member to be set, and a failure leaves this
     * screen open with a toast.
     */
    public void goToPreTraineeDetail() {
        if (aty != null && !aty.isFinishing())
            UIHelper.create().getHintDialog(aty, getString(R.string.trainee_exist_2), new CallBack() {
                @Override
                public void finish(String result) {
                    super.finish(result);
                    ServerApiManager.getInstance().addPreTrainee(aty, findPreTrainee.getMember(), new HttpCallBack() {
                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            ViewInject.toast(strMsg);
                        }

                        @Override
                        public void onSuccess(String o) {
                            super.onSuccess(o);
                            if (isFinishing()) return;
                            EventBus.getDefault().post(new RefreshPreTraineeEvent(findPreTrainee.getMember()));

                            ViewInject.toast(getString(R.string.successful_add));
                            TraineeAndPreTraineeDetailActivity.startActivity(aty, findPreTrainee.getMember().getId());
                            aty.finish();
                        }
                    });
                }
            });

    }

    private void getQrCode() {
        ServerApiManager.getInstance().getQrCodeUrl(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String o) {
                super.onSuccess(o);
                // The URL is stored before the image loads, so the long-press share becomes active
                // as soon as the request succeeds.
                qrCodeUrl = o;
                Utils.showImage(aty, qrCodeUrl,
                        binding.ivQrCode, R.mipmap.logo_share);
            }
        });
    }

    public void getPseudoPhone() {
        ServerApiManager.getInstance().getPseudoPhone(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String o) {
                super.onSuccess(o);
                if (isFinishing()) return;
                binding.edtPhone.setText(o);
                // Moves the cursor to the end of the filled-in number.
                binding.edtPhone.setSelection(binding.edtPhone.getText().toString().length());

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result for request code 1, the contact picker, is handled;
        // cancellations and other codes go straight to super.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    ContactSelection selectedContact = getSelectedContact(uri);
                    // Each pick overwrites name, which can be null when the contact row has no
                    // display name.
                    name = selectedContact.getDisplayName();
                    // The picked number passes through sanitizePhoneNumber before it fills the
                    // main phone field.
                    binding.edtPhone.setText(ContactPickerResultUtils.sanitizePhoneNumber(selectedContact.getPhoneNumber()));
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        instance = null;
    }

    /**
     * Reads the first row of the picked URI into a ContactRow. If shouldQueryPhoneRows allows it,
     * it collects every phone-table row with that contact id, then lets resolveSelectedContact
     * choose the name and number. A null cursor or an empty result gives a ContactSelection with
     * both values null. Both cursors are closed in finally blocks, even when reading throws.
     */
    private ContactSelection getSelectedContact(Uri contactUri) {
        Cursor contactCursor = getContentResolver().query(contactUri, null, null, null, null);
        if (contactCursor == null) {
            return new ContactSelection(null, null);
        }
        try {
            if (!contactCursor.moveToFirst()) {
                return new ContactSelection(null, null);
            }

            ContactPickerResultUtils.ContactRow contact = buildPickedContactRow(contactCursor);
            List<ContactPickerResultUtils.ContactRow> phoneRows = new ArrayList<>();
            if (ContactPickerResultUtils.shouldQueryPhoneRows(contact)) {
                Cursor pCur = getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{contact.getContactId()},
                        null
                );
                if (pCur != null) {
                    try {
                        while (pCur.moveToNext()) {
                            phoneRows.add(buildPhoneRow(pCur));
                        }
                    } finally {
                        pCur.close();
                    }
                }
            }

            return ContactPickerResultUtils.resolveSelectedContact(contact, phoneRows);
        } finally {
            contactCursor.close();
        }
    }

    private ContactPickerResultUtils.ContactRow buildPickedContactRow(Cursor cursor) {
        // The picked URI may return a contact row or a data row, so each field tries several
        // column names in order. A row from Contacts.CONTENT_URI has _ID and DISPLAY_NAME but no
        // NUMBER column, so its number comes out null here.
        return new ContactPickerResultUtils.ContactRow(
                getOptionalString(cursor, ContactsContract.Contacts._ID, ContactsContract.CommonDataKinds.Contactables.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID),
                getOptionalString(cursor, ContactsContract.Contacts.HAS_PHONE_NUMBER),
                getOptionalString(cursor, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER),
                getOptionalString(cursor, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME_PRIMARY)
        );
    }

    private ContactPickerResultUtils.ContactRow buildPhoneRow(Cursor cursor) {
        // Every row from the phone table carries a number, so its has-number value is fixed to
        // "1".
        return new ContactPickerResultUtils.ContactRow(
                getOptionalString(cursor, ContactsContract.CommonDataKinds.Phone.CONTACT_ID),
                "1",
                getOptionalString(cursor, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER),
                getOptionalString(cursor, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
        );
    }

    /**
     * Returns the value of the first listed column that exists and is not null. A missing column
     * makes getColumnIndex return -1 and is skipped. A null cursor, a null array or no match
     * returns null.
     */
    private String getOptionalString(Cursor cursor, String... columnNames) {
        if (cursor == null || columnNames == null) {
            return null;
        }
        for (String columnName : columnNames) {
            int columnIndex = cursor.getColumnIndex(columnName);
            if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                return cursor.getString(columnIndex);
            }
        }
        return null;
    }

    public void searchPhone() {
        // The progress dialog is dismissed in both callbacks, except when the screen is already
        // finishing.
        showProgressDialog();
        ServerApiManager.getInstance().searchSponsors(aty, binding.edtChildPhone.getText().toString().trim(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (isFinishing()) return;
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String o) {
                super.onSuccess(o);
                if (isFinishing()) return;
                dialogDismiss();
                List<LightTrainee> lightTrainees = JsonUtils.arrayListObject(o, new TypeToken<List<LightTrainee>>() {
                }.getType());
                // If nothing is found, or the response parses to null, a new LightTrainee holding
                // only the typed phone is passed on; otherwise only the first match is used and
                // the rest are ignored.
                if (lightTrainees == null || lightTrainees.size() == 0) {
                    LightTrainee lightTrainee = new LightTrainee();
                    lightTrainee.setPhone(binding.edtChildPhone.getText().toString().trim());
                    AddChildTraineeActivity.getNewInstance(aty, lightTrainee, binding.tvChildAreaCode.getText().toString());
                } else {
                    AddChildTraineeActivity.getNewInstance(aty, lightTrainees.get(0), binding.tvChildAreaCode.getText().toString());
                }
            }
        });
    }
}
