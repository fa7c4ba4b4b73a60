/*
 * Declares a delete call naming the record by id and tableName; its answer arrives typed as
 * ZYAddressDelete through a ResultCallback.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;

/** Deleting an error record (implemented by api/ErrorRecordApiImpl). */
public interface DeleteErrorRecordContract {
    interface Model {
        void deleteErrorRecord(String id, String tableName, ResultCallback<ZYAddressDelete> callback);
    }
}
