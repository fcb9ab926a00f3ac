/*
 * Stand-in for the app's REST backend: the route table of the stand-in server (method + path
 * pattern with {variables} -> action), filled by the feature areas listed in Rotas.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Roteador {

    /** What a route does; it returns a JsonElement (200 JSON), a String (text), a Resposta or null. */
    @FunctionalInterface
    public interface Acao {
        Object executar(Requisicao r);
    }

    static final class Rota {
        final String metodo;
        final String[] partes;
        final boolean livre;
        final Acao acao;

        Rota(String metodo, String padrao, boolean livre, Acao acao) {
            this.metodo = metodo;
            this.partes = padrao.split("/");
            this.livre = livre;
            this.acao = acao;
        }
    }

    private final List<Rota> rotas = new ArrayList<>();

    /** Routes that need a session (headers dsChaveAcessoWbs and cdUsuario). */
    public void get(String padrao, Acao a) { rotas.add(new Rota("GET", padrao, false, a)); }
    public void post(String padrao, Acao a) { rotas.add(new Rota("POST", padrao, false, a)); }
    public void put(String padrao, Acao a) { rotas.add(new Rota("PUT", padrao, false, a)); }

    /** Routes the app calls before the login or from pages without headers. */
    public void livre(String metodo, String padrao, Acao a) { rotas.add(new Rota(metodo, padrao, true, a)); }

    Rota encontrar(String metodo, String caminho, Map<String, String> vars) {
        String[] partes = caminho.split("/");
        for (Rota rota : rotas) {
            if (!rota.metodo.equals(metodo) || rota.partes.length != partes.length) continue;
            vars.clear();
            boolean ok = true;
            for (int i = 0; i < partes.length && ok; i++) {
                String p = rota.partes[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    vars.put(p.substring(1, p.length() - 1), partes[i]);
                } else {
                    ok = p.equals(partes[i]);
                }
            }
            if (ok) return rota;
        }
        return null;
    }
}
