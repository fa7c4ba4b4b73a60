/*
 * Two list queries with identical parameters, a Directory string plus numeric SubjectId and
 * PaperType, differing only in result: saved papers as ZYCollectionDetails, past tests as
 * ZYHistoricalTest.
 */
package com.zalronix.anquantiku.view.collection;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYCollectionDetails;
import com.zalronix.anquantiku.httpbean.ZYHistoricalTest;

/** Favourite papers and exam records (implemented by api/CollectionApi). */
public interface CollectionListener {
    void getPaperCollections(String Directory, int SubjectId, int PaperType, ResultCallback<ZYCollectionDetails> listener);
    void getHistoricalTests(String Directory, int SubjectId, int PaperType, ResultCallback<ZYHistoricalTest> listener);
}
