package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

/**
 * Constantes que são compartilhadas por todo o aplicativo.
 *
 */
public class Constants {

    public static final String SISTEMA_OPERACIONAL = "ANDROID";
    /**
     * PAIS, CIDADE and UF are not final, so any code can change them for the whole app.
     */
    public static String PAIS = "BR";
    public static String CIDADE = "Curitiba";
    public static String UF = "Pr";

    /**
     * Charset utilizado.
     */
    public static final String CHARSET = "UTF-8";

    /**
     * Tamanho do buffer da entrada.
     */
    public static final int INPUT_BUFFER = 8 * 1024;

    /**
     * Tamanho do buffer da entrada para mídias.
     */
    public static final int MEDIA_INPUT_BUFFER = 16 * 1024;

    public static final String IMAGE_FILE_NAME = "_img.jpg";

    //Prefixo do token de autorização
    public static final String BEARER = "bearer ";

    //Situação do Login
    public static boolean loginOk = false;
    
    //Permissao concedida
    public static boolean permissionPassed;

    //Habilita ou desabilita notificação
    public static boolean recebeNotificacao = true;

    /**
     * Tipos MIME utilizados pelo aplicativo.
     */
    public interface MIME {
        String IMAGE = "image/*";
    }

    //variavel estatica referente a activity.
    public static Context activity;

}
