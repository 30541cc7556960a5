/*
 * Bridges OkHttp's cookie callbacks to a SetCookieCache and a SharedPrefsCookiePersistor. The
 * constructor seeds the cache from storage, responses add to both, and each request reads from the
 * cache alone. Both callbacks lock the jar, so a save and a lookup never interleave.
 */
package com.welbera.mobile.cheryfs2.model.http.cookie;

import com.welbera.mobile.cheryfs2.model.http.cookie.cache.SetCookieCache;
import com.welbera.mobile.cheryfs2.model.http.cookie.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * A CookieJar that answers from an in-memory cache and writes persistent cookies through to
 * SharedPreferences, so a login session survives a restart. Expired cookies are dropped when
 * a request looks them up.
 */
public class PersistentCookieJar implements CookieJar {
    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        // Seeds memory from disk once; later lookups do not read storage.
        this.cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        List<Cookie> persistentCookies = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // Session cookies go only to the cache and are lost when the process ends.
            if (cookie.persistent()) {
                persistentCookies.add(cookie);
            }
        }
        persistor.saveAll(persistentCookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookiesToRemove = new ArrayList<>();
        List<Cookie> validCookies = new ArrayList<>();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie currentCookie = it.next();
            if (currentCookie.expiresAt() < System.currentTimeMillis()) {
                cookiesToRemove.add(currentCookie);
                // Removes the expired cookie from the cache; its stored copy is removed below.
                it.remove();
            } else if (currentCookie.matches(url)) {
                validCookies.add(currentCookie);
            }
        }
        persistor.removeAll(cookiesToRemove);
        return validCookies;
    }
}
