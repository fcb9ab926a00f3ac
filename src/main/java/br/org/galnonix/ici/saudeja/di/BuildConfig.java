package br.org.galnonix.ici.saudeja.di;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "br.org.galnonix.ici.saudeja.di";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "http://service.example:8888/4.0/app-ws/rest/";
  public static final String URLECIDADAO = "https://auth.example/auto?param=informacoes-pessoais";
}
