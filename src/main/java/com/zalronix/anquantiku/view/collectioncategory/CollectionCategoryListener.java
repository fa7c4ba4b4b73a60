/*
 * Declares one lookup of favourite categories under a DirectoryId string, with the ZYCollection
 * result passed to the listener rather than returned.
 */
package com.zalronix.anquantiku.view.collectioncategory;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYCollection;

/** Favourite categories (third-level columns) (implemented by api/CollectionCategoryApi). */
public interface CollectionCategoryListener {
    void getCollectionCategories(String DirectoryId, ResultCallback<ZYCollection> listener);
}
