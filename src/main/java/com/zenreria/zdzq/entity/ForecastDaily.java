/*
 * Plain data holder for a daily forecast: a top-level status and pubTime plus one nested bean per
 * quantity. Most nested beans pair an int status with a value list. The temperature, weather and
 * wind beans reuse SunRiseSetBean.ValueBean, so each of their entries is a from/to pair of
 * strings. There is no parsing or validation here; every getter returns the stored reference as
 * set, and any unset field reads as null or 0.
 */
package com.zenreria.zdzq.entity;

import java.util.List;

public class ForecastDaily {

    /**
     * Defaults to 0 until setStatus is called; no value is interpreted in this class.
     */
    private int status;
    private AqiBean aqi;
    private PrecipitationProbabilityBean precipitationProbability;
    /**
     * Kept as an unparsed String; any date or time handling is left to the caller.
     */
    private String pubTime;
    private SunRiseSetBean sunRiseSet;
    private TemperatureBean temperature;
    private WeatherBean weather;
    private WindBean wind;

    public AqiBean getAqi() {
        return aqi;
    }

    public PrecipitationProbabilityBean getPrecipitationProbability() {
        return precipitationProbability;
    }

    public String getPubTime() {
        return pubTime;
    }

    public int getStatus() {
        return status;
    }

    public SunRiseSetBean getSunRiseSet() {
        return sunRiseSet;
    }

    public TemperatureBean getTemperature() {
        return temperature;
    }

    public WeatherBean getWeather() {
        return weather;
    }

    public WindBean getWind() {
        return wind;
    }

    public void setAqi(AqiBean aqi) {
        this.aqi = aqi;
    }

    public void setPrecipitationProbability(PrecipitationProbabilityBean precipitationProbability) {
        this.precipitationProbability = precipitationProbability;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSunRiseSet(SunRiseSetBean sunRiseSet) {
        this.sunRiseSet = sunRiseSet;
    }

    public void setTemperature(TemperatureBean temperature) {
        this.temperature = temperature;
    }

    public void setWeather(WeatherBean weather) {
        this.weather = weather;
    }

    public void setWind(WindBean wind) {
        this.wind = wind;
    }

    /**
     * Carries its own status and pubTime beside the top-level ones, a list of Integer values and
     * optional brand details.
     */
    public static class AqiBean {

        private int status;
        private BrandInfoBean brandInfo;
        private String pubTime;
        /**
         * The only value list here typed as Integer; the list itself is stored and returned as the
         * same reference.
         */
        private List<Integer> value;

        public BrandInfoBean getBrandInfo() {
            return brandInfo;
        }

        public String getPubTime() {
            return pubTime;
        }

        public int getStatus() {
            return status;
        }

        public List<Integer> getValue() {
            return value;
        }

        public void setBrandInfo(BrandInfoBean brandInfo) {
            this.brandInfo = brandInfo;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(List<Integer> value) {
            this.value = value;
        }

        /**
         * Wraps only a list of brands, which stays null until set.
         */
        public static class BrandInfoBean {
            private List<BrandsBean> brands;

            public List<BrandsBean> getBrands() {
                return brands;
            }

            public void setBrands(List<BrandsBean> brands) {
                this.brands = brands;
            }

            /**
             * Each brand holds logo, brandId and url strings plus a NamesBean of display names.
             */
            public static class BrandsBean {

                private String logo;
                private String brandId;
                private NamesBean names;
                private String url;

                public String getBrandId() {
                    return brandId;
                }

                public String getLogo() {
                    return logo;
                }

                public NamesBean getNames() {
                    return names;
                }

                public String getUrl() {
                    return url;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public void setNames(NamesBean names) {
                    this.names = names;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                /**
                 * Three name strings keyed by locale tags; the accessor names keep the underscores
                 * of the fields they match.
                 */
                public static class NamesBean {

                    private String zh_TW;
                    private String en_US;
                    private String zh_CN;

                    public String getEn_US() {
                        return en_US;
                    }

                    public String getZh_CN() {
                        return zh_CN;
                    }

                    public String getZh_TW() {
                        return zh_TW;
                    }

                    public void setZh_TW(String zh_TW) {
                        this.zh_TW = zh_TW;
                    }

                    public void setEn_US(String en_US) {
                        this.en_US = en_US;
                    }

                    public void setZh_CN(String zh_CN) {
                        this.zh_CN = zh_CN;
                    }
                }
            }
        }
    }

    /**
     * Values are Strings rather than numbers, so a caller must parse them before doing arithmetic.
     */
    public static class PrecipitationProbabilityBean {

        private int status;
        private List<String> value;

        public int getStatus() {
            return status;
        }

        public List<String> getValue() {
            return value;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }
    }

    /**
     * Each entry in value is a from/to pair of strings.
     */
    public static class SunRiseSetBean {

        private int status;
        private List<ValueBean> value;

        public int getStatus() {
            return status;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        /**
         * Both ends are plain Strings with no parsing; the temperature, weather, wind direction
         * and wind speed beans also use this type for their value lists.
         */
        public static class ValueBean {

            private String from;
            private String to;

            public String getFrom() {
                return from;
            }

            public String getTo() {
                return to;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public void setTo(String to) {
                this.to = to;
            }
        }
    }

    public static class TemperatureBean {

        private int status;
        private String unit;
        /**
         * Each entry is a from/to pair reused from SunRiseSetBean, with the unit held once for the
         * whole list instead of per entry.
         */
        private List<SunRiseSetBean.ValueBean> value;

        public int getStatus() {
            return status;
        }

        public String getUnit() {
            return unit;
        }

        public List<SunRiseSetBean.ValueBean> getValue() {
            return value;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValue(List<SunRiseSetBean.ValueBean> value) {
            this.value = value;
        }


    }

    /**
     * Unlike the temperature and wind beans it has no unit field, only a status and from/to pairs.
     */
    public static class WeatherBean {

        private int status;
        private List<SunRiseSetBean.ValueBean> value;

        public int getStatus() {
            return status;
        }

        public List<SunRiseSetBean.ValueBean> getValue() {
            return value;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(List<SunRiseSetBean.ValueBean> value) {
            this.value = value;
        }


    }

    /**
     * Has no status of its own; direction and speed each carry a separate status, unit and value
     * list.
     */
    public static class WindBean {

        private DirectionBean direction;
        private SpeedBean speed;

        public DirectionBean getDirection() {
            return direction;
        }

        public SpeedBean getSpeed() {
            return speed;
        }

        public void setDirection(DirectionBean direction) {
            this.direction = direction;
        }

        public void setSpeed(SpeedBean speed) {
            this.speed = speed;
        }

        /**
         * Same shape as SpeedBean: status, unit and a list of from/to string pairs.
         */
        public static class DirectionBean {

            private int status;
            private String unit;
            private List<SunRiseSetBean.ValueBean> value;

            public int getStatus() {
                return status;
            }

            public String getUnit() {
                return unit;
            }

            public List<SunRiseSetBean.ValueBean> getValue() {
                return value;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setValue(List<SunRiseSetBean.ValueBean> value) {
                this.value = value;
            }


        }

        /**
         * Same shape as DirectionBean, so code reading one can read the other the same way.
         */
        public static class SpeedBean {

            private int status;
            private String unit;
            private List<SunRiseSetBean.ValueBean> value;

            public int getStatus() {
                return status;
            }

            public String getUnit() {
                return unit;
            }

            public List<SunRiseSetBean.ValueBean> getValue() {
                return value;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setValue(List<SunRiseSetBean.ValueBean> value) {
                this.value = value;
            }


        }
    }
}
