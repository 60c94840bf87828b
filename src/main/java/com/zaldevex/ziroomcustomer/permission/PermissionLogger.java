package com.zaldevex.ziroomcustomer.permission;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks the system for permissions through a headless fragment added to the page, and hands each
 * answer on as a PermissionResult. Permissions already granted answer at once.
 */
class PermissionLogger {
    private static final String TAG = "PermissionLoggerFragment";
    private final FragmentManager fragmentManager;

    PermissionLogger(Fragment fragment) {
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    PermissionLogger(FragmentActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    /** One result per permission. */
    Observable<PermissionResult> requestEach(final String... permissions) {
        return Observable.defer(() -> request(permissions));
    }

    /** One result for all the permissions together. */
    Observable<PermissionResult> requestEachCombined(final String... permissions) {
        return requestEach(permissions).buffer(permissions.length)
                .flatMap(list -> list.isEmpty() ? Observable.<PermissionResult>empty() : Observable.just(new PermissionResult(list)));
    }

    private RequestFragment fragment() {
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    private Observable<PermissionResult> request(String... permissions) {
        RequestFragment fragment = fragment();
        List<Observable<PermissionResult>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || fragment.isGranted(permission)) {
                list.add(Observable.just(new PermissionResult(permission, true, false)));
                continue;
            }
            PublishSubject<PermissionResult> subject = fragment.subjects.get(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                fragment.subjects.put(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty()) {
            fragment.requestPermissions(unrequested.toArray(new String[0]), RequestFragment.REQUEST_CODE);
        }
        return Observable.concat(Observable.fromIterable(list));
    }

    /** The headless fragment that receives the system's answers. */
    public static class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 42;
        final Map<String, PublishSubject<PermissionResult>> subjects = new HashMap<>();

        public RequestFragment() {
            setRetainInstance(true);
        }

        boolean isGranted(String permission) {
            return requireActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<PermissionResult> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new PermissionResult(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
