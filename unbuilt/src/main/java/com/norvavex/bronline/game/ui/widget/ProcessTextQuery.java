/*
 * One-argument function whose behaviour is chosen by the class ID passed to the constructor. ID 0
 * takes a Boolean and returns Unit.a, and ID 1 takes an Integer and returns EmptyList.a. Any other
 * ID takes a Context and returns the activities that can handle a plain-text PROCESS_TEXT intent,
 * filtered down to those the caller may launch.
 */
package com.norvavex.bronline.game.ui.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import dl.Unit;

import el.EmptyList;

import j0.TextConfig;
import j0.TextDefaults;

import java.util.ArrayList;
import java.util.List;

import sl.Function1;

public final class ProcessTextQuery implements Function1 {
    public final int $r8$classId;

    public ProcessTextQuery(int i) {
        this.$r8$classId = i;
    }

    @Override // sl.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.a;
            case 1:
                ((Integer) obj).intValue();
                TextConfig sharedConfig = TextDefaults.shared;
                EmptyList emptyList = EmptyList.a;
                return emptyList;
            default:
                Context context = (Context) obj;
                // The query uses flag 0, and the result keeps the package manager's order because
                // matches are copied in the sequence they are returned.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new android.content.Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // The capacity is the full match count, which is an upper bound because the
                // filtering only removes entries.
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                for (int i = 0; i < size; i++) {
                    Object candidate = queryIntentActivities.get(i);
                    ResolveInfo resolveInfo = (ResolveInfo) candidate;
                    // Activities of other apps must be exported and their permission granted
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        } else {
                            String permission = activityInfo.permission;
                            // A null permission means the activity needs none; otherwise the check
                            // must return 0, the platform's PERMISSION_GRANTED value.
                            if (permission != null && context.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                    }
                    arrayList.add(candidate);
                }
                return arrayList;
        }
    }
}
