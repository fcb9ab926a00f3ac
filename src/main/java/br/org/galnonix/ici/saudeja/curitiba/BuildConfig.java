package br.org.galnonix.ici.saudeja.curitiba;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.org.galnonix.ici.saudeja.curitiba";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "http://api.example:8888/4.0/app-ws/rest/";
  public static final String SERVICE_VERSION = "4.0";
  public static final String APP_STORE_VERSION = "8.0.38";
  public static final String URLECIDADAO = "https://auth.example/auto?param=informacoes-pessoais";
  public static final int VERSION_CODE = 207;
  public static final String VERSION_NAME = "8.0.38";
}
