/*
 * Declares a single load of every product exam that takes no input; its ZYPackage result goes to
 * the callback instead of being returned.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYPackage;

/** All product exams (implemented by api/ProductExamApiImpl). */
public interface PackageContract {
    interface Model {
        void loadAllProductExams(ResultCallback<ZYPackage> callback);
    }
}
