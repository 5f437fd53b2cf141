package com.zenvitor.tv.activities;

import com.zenvitor.tv.api.ContentBundle;

import io.reactivex.functions.Function6;

import java.util.List;

/**
 * Stateless six-way combiner that passes its arguments to the ContentBundle constructor in the
 * same order. Each argument must be a List or the cast throws.
 */
public final class CombinedResultsFunction implements Function6 {
        public static final CombinedResultsFunction INSTANCE = new CombinedResultsFunction();

        private CombinedResultsFunction() { }

        @Override
        public final Object apply(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6) {
            return new ContentBundle(
                    (List)t1,
                    (List)t2,
                    (List)t3,
                    (List)t4,
                    (List)t5,
                    (List)t6
            );
        }
}
