package br.org.galnonix.ici.saudeja.services;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "br.org.galnonix.ici.saudeja.services";
  public static final String BUILD_TYPE = "release";
  public static final String URLECIDADAO = "https://login.example/auto?param=informacoes-pessoais";
  public static final String DOMAIN = "servicos.example:8888/4.0/app-ws/rest/";
}
