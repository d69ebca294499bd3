// Stand-in for Matisse (com.zhihu.matisse.Matisse), not served here: instead of its own gallery it
// starts the system's picker (ACTION_GET_CONTENT for the chosen MIME types) for a result, and
// obtainResult reads the picker's answer, keeping only what the last selection allows.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** the selection started last; obtainResult applies its limits to the picker's answer */
    private static SelectionCreator sLastSelection;

    private final WeakReference<Activity> mActivity;

    private Matisse(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * @param mimeTypes          the types that may be chosen
     * @param mediaTypeExclusive whether images and videos may not be mixed
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The files the user chose, from the Intent handed to onActivityResult. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> picked = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        picked.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        SelectionCreator selection = sLastSelection;
        return selection == null ? picked : selection.accept(picked);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    static void started(SelectionCreator selection) {
        sLastSelection = selection;
    }
}
