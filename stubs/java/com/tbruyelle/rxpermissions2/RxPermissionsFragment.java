package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

/**
 * RxPermissions 替身的无界面 Fragment：替 Activity 发出权限申请，收到结果后发给等待的订阅者。
 * 还没挂到 Activity 上时，申请排队，等 onCreate 时再发。
 */
public class RxPermissionsFragment extends Fragment {

    private final List<Pending> pending = new ArrayList<>();
    private final List<Pending> asked = new ArrayList<>();
    private int nextRequestCode = 1;

    private static final class Pending {
        final String[] permissions;
        final ReplaySubject<Boolean> subject = ReplaySubject.create();
        int requestCode;

        Pending(String[] permissions) {
            this.permissions = permissions;
        }
    }

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    Observable<Boolean> request(String[] permissions) {
        Pending p = new Pending(permissions);
        Observable<Boolean> result = p.subject.take(1);
        if (isAdded()) {
            ask(p);
        } else {
            pending.add(p);
        }
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Pending> waiting = new ArrayList<>(pending);
        pending.clear();
        for (Pending p : waiting) {
            ask(p);
        }
    }

    private void ask(Pending p) {
        // requestPermissions 的请求码只能用低 16 位
        p.requestCode = nextRequestCode;
        // Codes cycle from 1 to 255 and wrap back to 1, whereas the library's fragment uses one
        // fixed code, 42, for every request.
        nextRequestCode = nextRequestCode >= 0xFF ? 1 : nextRequestCode + 1;
        asked.add(p);
        requestPermissions(p.permissions, p.requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < asked.size(); i++) {
            Pending p = asked.get(i);
            if (p.requestCode != requestCode) {
                continue;
            }
            asked.remove(i);
            // 申请被打断时结果为空，按未授予处理
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            // One Boolean answers the whole request, whereas the library's fragment keeps one
            // subject per permission.
            p.subject.onNext(granted);
            p.subject.onComplete();
            return;
        }
    }
}
