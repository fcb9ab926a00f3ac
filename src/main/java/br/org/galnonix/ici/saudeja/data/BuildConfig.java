package br.org.galnonix.ici.saudeja.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "br.org.galnonix.ici.saudeja.data";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "http://health-api.example:8888/4.0/ws/rest/";
  public static final String URLECIDADAO = "https://auth-portal.example/auto?param=informacoes-pessoais";
}
