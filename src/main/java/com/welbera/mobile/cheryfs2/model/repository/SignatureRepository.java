/*
 * Forwards signature-related requests for a record identified by rId to ApiClient.signatureService
 * through a lazily created singleton, returning each service Observable unchanged.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import com.welbera.mobile.cheryfs2.core.Response;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableResponse;

import io.reactivex.Observable;

public class SignatureRepository {
    private static SignatureRepository instance;

    /**
     * The null check inside the class lock stops two threads that both saw null from each creating
     * an instance.
     */
    public static SignatureRepository getInstance() {
        if (instance == null) {
            synchronized (SignatureRepository.class) {
                if (instance == null) {
                    instance = new SignatureRepository();
                }
            }
        }
        return instance;
    }

    private SignatureRepository() {
    }

    public Observable<NullableResponse> checkSmsCode(String rId, String smsCode) {
        return ApiClient.signatureService.checkSmsCode(rId,smsCode);
    }

    public Observable<Response<String>> signTemplate(String rId) {
        // The second argument is always the literal "1", so callers cannot ask for another value
        // through this method.
        return ApiClient.signatureService.signTemplate(rId, "1");
    }

    public Observable<NullableResponse> signature(String rId, String op, String templateid, String signinfo) {
        return ApiClient.signatureService.signature(rId, op, templateid, signinfo);
    }
}
