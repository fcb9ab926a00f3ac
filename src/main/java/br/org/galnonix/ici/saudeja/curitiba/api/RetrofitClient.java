package br.org.galnonix.ici.saudeja.curitiba.api;

import b5.w_2;
import b5.z_2;

import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;

import q6.g0_2;

class RetrofitClient {

    private static g0_2 retrofit = null;

    static g0_2 getClient(String baseUrl) {

        // JSON headers on every request; the user's access credentials once logged in
        w_2 interceptor = chain -> {
            if(Constants.dsChaveAcessoWbs != null) {
                return chain.b(chain.a().h()
                        .c("Content-Type", "application/json")
                        .c("accept", "application/json")
                        .c("cdUsuario", String.valueOf(Constants.usuario.cdUsuario))
                        .c("dsChaveAcessoWbs", Constants.dsChaveAcessoWbs)
                        .b());
            }
            else {
                return chain.b(chain.a().h()
                        .c("Content-Type", "application/json")
                        .c("accept", "application/json")
                        .b());
            }
        };

        z_2.a_2 builder = new z_2.a_2();
        builder.H().add(interceptor);
        z_2 client = builder.b();

        if(retrofit == null){
            retrofit = new g0_2.b_2()
                    .d(baseUrl)
                    .b(s6.a_2.f())
                    .g(client)
                    .e();
        }
        return retrofit;
    }
}
