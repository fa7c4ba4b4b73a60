/*
 * Offers a launcher that opens the plain chapter screen for one subject.
 */
package com.zalronix.anquantiku.activity;

import android.content.Context;
import android.content.Intent;

/** The chapter memory page of a subject: the plain screen, opened with its subject. */
public class HomeChapterActivity extends PlainActivity {

    public static void start(Context context, int subjectKey) {
        Intent intent = new Intent(context, HomeChapterActivity.class);
        // The subject travels under "key_subject_id", the same extra key that PaperListAdapter
        // uses.
        intent.putExtra("key_subject_id", subjectKey);
        context.startActivity(intent);
    }
}
