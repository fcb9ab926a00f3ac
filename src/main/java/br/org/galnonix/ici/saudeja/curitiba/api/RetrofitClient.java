/*
 * Creates and caches the one Retrofit instance behind RestAPI. It attaches an OkHttp interceptor
 * that adds JSON headers and, once an access key exists, the user's credential headers.
 */
package br.org.galnonix.ici.saudeja.curitiba.api;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class RetrofitClient {

    /**
     * Set on the first getClient call and reused afterwards, so the baseUrl and client of that
     * first call are the ones in effect.
     */
    private static Retrofit retrofit = null;

    static Retrofit getClient(String baseUrl) {

        // JSON headers on every request; the user's access credentials once logged in
        Interceptor interceptor = chain -> {
            // Read as each request is sent, not when the client is built, so logging in or out
            // changes the headers without a rebuild. This branch needs Constants.usuario to be set
            // whenever the key is.
            if(Constants.dsChaveAcessoWbs != null) {
                return chain.proceed(chain.request().newBuilder()
                        .header("Content-Type", "application/json")
                        .header("accept", "application/json")
                        .header("cdUsuario", String.valueOf(Constants.usuario.cdUsuario))
                        .header("dsChaveAcessoWbs", Constants.dsChaveAcessoWbs)
                        .build());
            }
            else {
                return chain.proceed(chain.request().newBuilder()
                        .header("Content-Type", "application/json")
                        .header("accept", "application/json")
                        .build());
            }
        };

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.interceptors().add(interceptor);
        OkHttpClient client = builder.build();

        if(retrofit == null){
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofit;
    }
}
