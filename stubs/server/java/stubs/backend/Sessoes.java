/*
 * Stand-in for the app's REST backend: the sessions of the stand-in. The e-cidadão sign-in page
 * opens an e-cidadão session (sessaoCidadao); a login with it gives the app its access key
 * (dsChaveAcessoWbs), which the later requests carry in the headers dsChaveAcessoWbs and cdUsuario.
 */
package stubs.backend;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Sessoes {

    /** access key -> holder (cdUsuario) */
    private final Map<String, Integer> chaves = new ConcurrentHashMap<>();
    /** e-cidadão session -> citizen (cdUsuario) */
    private final Map<String, Integer> ecidadao = new ConcurrentHashMap<>();
    /** e-cidadão session -> access key opened with it */
    private final Map<String, String> chavePorSessao = new ConcurrentHashMap<>();

    /** device login token (dsTokenLogin) -> citizen, for LoginResource/realizarLoginComToken */
    private final Map<String, Integer> tokensLogin = new ConcurrentHashMap<>();

    public String emitirTokenLogin(int cdUsuario) {
        String token = UUID.randomUUID().toString();
        tokensLogin.put(token, cdUsuario);
        return token;
    }

    public Integer usuarioDoToken(String token) {
        return token == null ? null : tokensLogin.get(token);
    }

    public String abrirSessaoEcidadao(int cdUsuario) {
        String sessao = UUID.randomUUID().toString().replace("-", "");
        ecidadao.put(sessao, cdUsuario);
        return sessao;
    }

    /** The citizen of an e-cidadão session, or null when the session is unknown or closed. */
    public Integer cidadao(String sessaoCidadao) {
        return sessaoCidadao == null ? null : ecidadao.get(sessaoCidadao);
    }

    /** A new access key for the holder; it is tied to the e-cidadão session when there is one. */
    public String abrir(int cdUsuario, String sessaoCidadao) {
        String chave = UUID.randomUUID().toString();
        chaves.put(chave, cdUsuario);
        if (sessaoCidadao != null) chavePorSessao.put(sessaoCidadao, chave);
        return chave;
    }

    /** Closes the e-cidadão session and the access key opened with it. */
    public void sair(String sessaoCidadao) {
        if (sessaoCidadao == null) return;
        ecidadao.remove(sessaoCidadao);
        String chave = chavePorSessao.remove(sessaoCidadao);
        if (chave != null) chaves.remove(chave);
    }

    /**
     * The holder of a valid key. When the request also names cdUsuario in the header it must be
     * the holder of that key.
     */
    public Integer usuarioDaChave(String chave, String cdUsuarioCabecalho) {
        Integer cd = chave == null ? null : chaves.get(chave);
        if (cd == null) return null;
        if (cdUsuarioCabecalho != null && !cdUsuarioCabecalho.isBlank()
                && !cdUsuarioCabecalho.trim().equals(String.valueOf(cd))) {
            return null;
        }
        return cd;
    }
}
