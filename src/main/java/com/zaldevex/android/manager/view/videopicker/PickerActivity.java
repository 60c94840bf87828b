package com.zaldevex.android.manager.view.videopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Route zoChuFangMangerMain/PickerActivity: picks local media and hands it back with result code
 * 19901026 and a JSON array of media (path, name, size, time in seconds, mimeType) under
 * "select_result". select_mode 101 picks videos, 100 pictures, any other value both;
 * max_select_count caps the count and max_select_size drops larger files.
 */
public class PickerActivity extends Activity {

    public static final int RESULT_CODE = 19901026;
    public static final String EXTRA_RESULT = "select_result";
    private static final int REQUEST_PICK = 1;

    private int selectMode;
    private int maxSelectCount;
    private long maxSelectSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode = getIntent().getIntExtra("select_mode", 101);
        maxSelectCount = getIntent().getIntExtra("max_select_count", 1);
        maxSelectSize = getIntent().getLongExtra("max_select_size", Long.MAX_VALUE);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (selectMode == 101) {
                intent.setType("video/*");
            } else if (selectMode == 100) {
                intent.setType("image/*");
            } else {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectCount > 1);
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        JSONArray result = new JSONArray();
        for (Uri uri : uris) {
            if (result.size() >= maxSelectCount) {
                break;
            }
            JSONObject media = readMedia(uri);
            if (media != null && media.getLongValue("size") <= maxSelectSize) {
                result.add(media);
            }
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT, result.toJSONString());
        setResult(RESULT_CODE, intent);
        finish();
    }

    private JSONObject readMedia(Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.MIME_TYPE};
        JSONObject media = new JSONObject();
        media.put("path", uri.toString());
        media.put("mimeType", getContentResolver().getType(uri));
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = value(cursor, MediaStore.MediaColumns.DATA);
                if (path != null) {
                    media.put("path", path);
                }
                media.put("name", value(cursor, MediaStore.MediaColumns.DISPLAY_NAME));
                String size = value(cursor, MediaStore.MediaColumns.SIZE);
                media.put("size", size == null ? 0L : Long.parseLong(size));
                String time = value(cursor, MediaStore.MediaColumns.DATE_ADDED);
                media.put("time", time == null ? System.currentTimeMillis() / 1000 : Long.parseLong(time));
                String mimeType = value(cursor, MediaStore.MediaColumns.MIME_TYPE);
                if (mimeType != null) {
                    media.put("mimeType", mimeType);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return media;
    }

    private static String value(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }
}
