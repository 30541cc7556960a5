/*
 * Sets up the app's HTTP layer and its fixed page URLs. init builds one OkHttpClient with
 * timeouts, a persistent cookie jar and, in debug builds only, full body logging. It then builds
 * one Retrofit on baseUrl that creates the service interfaces into public static fields, and a
 * second Retrofit for CompanySearchApi on another host that shares the same client. Both use a
 * Gson that writes nulls and reads int fields through IntegerTypeAdapter. init must run before any
 * API field or getCookies is used, because those stay null until it does.
 */
package com.welbera.mobile.cheryfs2.model.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.welbera.mobile.cheryfs2.common.utilcode.AppUtils;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.model.http.api.CompanySearchApi;
import com.welbera.mobile.cheryfs2.model.http.api.FundingApi;
import com.welbera.mobile.cheryfs2.model.http.api.IdentityVerifyApi;
import com.welbera.mobile.cheryfs2.model.http.api.InformationApi;
import com.welbera.mobile.cheryfs2.model.http.api.MailApi;
import com.welbera.mobile.cheryfs2.model.http.api.OrderApi;
import com.welbera.mobile.cheryfs2.model.http.api.RepaymentPlanApi;
import com.welbera.mobile.cheryfs2.model.http.api.RequisitionApi;
import com.welbera.mobile.cheryfs2.model.http.api.SignatureApi;
import com.welbera.mobile.cheryfs2.model.http.api.SystemApi;
import com.welbera.mobile.cheryfs2.model.http.api.UserApi;
import com.welbera.mobile.cheryfs2.model.http.cookie.PersistentCookieJar;
import com.welbera.mobile.cheryfs2.model.http.cookie.cache.SetCookieCache;
import com.welbera.mobile.cheryfs2.model.http.cookie.persistence.SharedPrefsCookiePersistor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static String accountListPath = "view/html5/src/componts/reportForm/accountList.html?type=";
    private static String yearAccountListPath = "view/html5/src/componts/reportForm/yearAccountList.html";
    private static String privacyAgreementPath = "view/html5/src/componts/common/privacyAgreement.html";
    private static String preNoticePath = "funding/preNotice?instanceId=";
    public static String mortgageCalculatorPath = "view/html5/src/componts/calculator/mortgage-calculator.html";
    public static String privacyPagePath = "view/html5/src/componts/common/privacyAgreement.html";
    public static String serviceAgreementPath = "view/html5/src/componts/common/serviceAgreement.html";

    /**
     * All three of these read the same system property, so setting it gives them one value; the
     * company search base URL in init reads that property too.
     */
    public static String baseUrl = System.getProperty("app.server.url", "https://app.example:7071/Service/");
    public static String secondaryBaseUrl = System.getProperty("app.server.url", "https://app.example:16070/Service/");
    public static String hostUrl = System.getProperty("app.server.url", "https://app.example:16070");

    private static String fullInformationPath = "view/html5/fullInformationEntry.html?rId=";
    private static String usedCarFullInformationPath = "view/html5/usedCarFullInformationEntry.html?rId=";
    /**
     * The URLs are joined when the class loads, so reassigning baseUrl later does not change them.
     */
    public static String fullInformationUrl = baseUrl + fullInformationPath;
    public static String usedCarFullInformationUrl = baseUrl + usedCarFullInformationPath;

    /**
     * Both URLs end with the query "type="; the first appends 0 and the second appends 1.
     */
    public static String accountListUrl = baseUrl + accountListPath + "0";
    public static String accountListUsedCarUrl = baseUrl + accountListPath + "1";
    public static String yearAccountListUrl = baseUrl + yearAccountListPath;

    public static String privacyAgreementUrl  = baseUrl + privacyAgreementPath;
    /**
     * Ends with an empty instanceId parameter, so the caller has to append a value, as with the
     * rId parameter of the full-information URLs.
     */
    public static String preNoticeUrl = baseUrl + preNoticePath;
    /**
     * Assigned only in init, and getCookies reads it.
     */
    private static SharedPrefsCookiePersistor cookiePersistor;


	/***********************API接口********************************/
    public static UserApi mainApi;
    public static RequisitionApi reportApi;
    public static IdentityVerifyApi accountApi;
    public static OrderApi fundingApi;
    public static SignatureApi taskApi;
    public static SystemApi uploadApi;
    public static CompanySearchApi qichachaApi;
    public static FundingApi dictApi;
    public static MailApi userApi;
    public static InformationApi commonApi;
    public static RepaymentPlanApi carApi;

    /**
     * Each field gets the proxy for the interface named in its line here. The field names differ
     * from the interface names (fundingApi holds OrderApi, dictApi holds FundingApi), so check
     * here which interface a field holds. qichachaApi is assigned in init instead.
     */
    private static void bindApis(Retrofit retrofit) {
        mainApi = retrofit.create(UserApi.class);
        reportApi = retrofit.create(RequisitionApi.class);
        accountApi = retrofit.create(IdentityVerifyApi.class);
        fundingApi = retrofit.create(OrderApi.class);
        taskApi = retrofit.create(SignatureApi.class);
        uploadApi = retrofit.create(SystemApi.class);
        dictApi = retrofit.create(FundingApi.class);
        userApi = retrofit.create(MailApi.class);
        commonApi = retrofit.create(InformationApi.class);
        carApi = retrofit.create(RepaymentPlanApi.class);
    }

    public static void init() {
        // BODY level logs headers and full request and response bodies; the interceptor is only
        // added when isAppDebug is true.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

        // The persistor is kept in a field so getCookies can read the stored cookies. The jar puts
        // an in-memory SetCookieCache in front of it.
        cookiePersistor = new SharedPrefsCookiePersistor(CheryApplication.getInstance());

        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), cookiePersistor);

        // The 15-second connect timeout and 30-second read and write timeouts apply to both
        // Retrofit instances, since they share this client.
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cookieJar(cookieJar);

        if (AppUtils.isAppDebug()) {
            okhttpBuilder.addInterceptor(logging);
        }


        OkHttpClient client = okhttpBuilder.build();
        // Responses are converted by Gson and the RxJava2 call adapter, so the service methods can
        // return RxJava 2 types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        bindApis(retrofit);

        // Uses its own base URL but the same client, so it shares the cookie jar, timeouts and
        // debug logging.
        qichachaApi = new Retrofit.Builder()
                .baseUrl(System.getProperty("app.server.url", "https://api.qichacha.com/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(CompanySearchApi.class);
    }

    /**
     * serializeNulls writes null fields as JSON null instead of leaving them out. The adapter is
     * registered for primitive int, so Integer fields keep Gson's default handling.
     */
    private static Gson createGson() {
        return new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(int.class, new IntegerTypeAdapter())
                .create();
    }

    /**
     * 空字符串和"null"解析为0
     */
    public static class IntegerTypeAdapter implements JsonSerializer<Integer>, JsonDeserializer {
        @Override
        public Integer deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return parseInt(jsonElement, typeOfT, context);
        }

        /**
         * For example, "" and "null" give 0, "12" gives 12, and "abc" throws JsonSyntaxException.
         */
        public Integer parseInt(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // getAsString can throw for non-primitive elements. That exception is swallowed
                // here, so such values fall through to getAsInt.
                if (jsonElement.getAsString().equals("")) {
                    return 0;
                } else if (jsonElement.getAsString().equals("null")) {
                    return 0;
                }
            } catch (Exception ignore) {
            }

            try {
                return jsonElement.getAsInt();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Integer value, Type typeOfT, JsonSerializationContext context) {
            // Writes the value back as a plain JSON number.
            return new JsonPrimitive(value);
        }
    }

    /**
     * Needs init to have run first, because the persistor is created there.
     */
    public static List<Cookie> getCookies() {
        return cookiePersistor.loadAll();
    }
}
