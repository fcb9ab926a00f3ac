/*
 * Builds the RestAPI proxy on the shared Retrofit client bound to the fixed base URL.
 */
package br.org.galnonix.ici.saudeja.curitiba.api;

public class ApiUtils {

    private static final String BASE_URL = "http://api.example:8888/4.0/app-ws/rest/";

    public static RestAPI getSOService() {
        return RetrofitClient.getClient(BASE_URL).create(RestAPI.class);
    }
}
