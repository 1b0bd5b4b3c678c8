/*
 * Holds one shared instance of each of the ten category mappers, created once in the static
 * initializer and kept in a fixed-order array. asyncGetAllDataSource starts a fetch for every
 * mapper, and getValueWithId asks each mapper in array order for an id's text. Call
 * asyncGetAllDataSource early, because lookups made before the responses arrive fall back to the
 * number itself.
 */
package com.hl.ddandroid.common.model;

public class DataSourceMappers {

    private static final GenderMapper sGenderMapper;
    private static final ArrangeOrderMapper sArrangeOrderMapper;
    private static final JobTypeMapper sJobTypeMapper;
    private static final BookTypeMapper sBookTypeMapper;
    private static final TradeTypeMapper sTradeTypeMapper;
    private static final VacateTypeMapper sVacateTypeMapper;
    private static final TradeMethodMapper sTradeMethodMapper;
    private static final ProfitTypeMapper sProfitTypeMapper;
    private static final FactoryTagMapper sFactoryTagMapper;
    private static final FeedbackTypeMapper sFeedbackTypeMapper;

    /**
     * Array order decides which category wins when two categories share an id, since
     * getValueWithId returns the first match.
     */
    private static final DataSourceMapper[] mAllMappers;

    static {
        sGenderMapper = new GenderMapper();
        sArrangeOrderMapper = new ArrangeOrderMapper();
        sJobTypeMapper = new JobTypeMapper();
        sBookTypeMapper = new BookTypeMapper();
        sTradeTypeMapper = new TradeTypeMapper();
        sVacateTypeMapper = new VacateTypeMapper();
        sTradeMethodMapper = new TradeMethodMapper();
        sProfitTypeMapper = new ProfitTypeMapper();
        sFactoryTagMapper = new FactoryTagMapper();
        sFeedbackTypeMapper = new FeedbackTypeMapper();

        mAllMappers = new DataSourceMapper[]{
                sGenderMapper, sArrangeOrderMapper, sJobTypeMapper, sBookTypeMapper,
                sTradeTypeMapper, sVacateTypeMapper, sTradeMethodMapper, sProfitTypeMapper,
                sFactoryTagMapper, sFeedbackTypeMapper
        };
    }

    /**
     * Each call issues one request per mapper, ten in all.
     */
    public static void asyncGetAllDataSource() {
        for (DataSourceMapper mapper : mAllMappers) {
            mapper.fetchDataSourceItemsAsync();
        }
    }

    /**
     * For example, if the gender list is loaded and holds id 3, getValueWithId(3) returns its
     * value without asking later mappers; if no list holds 3, it returns "3". Any mapper still
     * holding an empty list starts its own fetch when asked, so an early lookup can start up to
     * ten requests.
     */
    public static String getValueWithId(int id) {
        for (DataSourceMapper mapper : mAllMappers) {
            String value = mapper.getValue(id);
            if (value != null) {
                return value;
            }
        }
        return String.valueOf(id);
    }

    /**
     * These getters hand out the shared instances, so lists loaded through asyncGetAllDataSource
     * are visible through them.
     */
    public static ArrangeOrderMapper getArrangeOrderMapper() {
        return sArrangeOrderMapper;
    }

    public static BookTypeMapper getBookTypeMapper() {
        return sBookTypeMapper;
    }

    public static GenderMapper getGenderMapper() {
        return sGenderMapper;
    }

    public static JobTypeMapper getJobTypeMapper() {
        return sJobTypeMapper;
    }

    public static TradeTypeMapper getTradeTypeMapper() {
        return sTradeTypeMapper;
    }

    public static VacateTypeMapper getVacateTypeMapper() {
        return sVacateTypeMapper;
    }

    public static TradeMethodMapper getTradeMethodMapper() {
        return sTradeMethodMapper;
    }

    public static ProfitTypeMapper getProfitTypeMapper() {
        return sProfitTypeMapper;
    }

    public static FactoryTagMapper getFactoryTagMapper() {
        return sFactoryTagMapper;
    }

    public static FeedbackTypeMapper getFeedbackTypeMapper() {
        return sFeedbackTypeMapper;
    }

    /**
     * Each nested mapper only supplies its key string, which fetchDataSourceItemsAsync sends as
     * the "key" parameter; loading and lookup come from DataSourceMapper.
     */
    public static class GenderMapper extends DataSourceMapper {
        @Override
        public String key() {
            return "性别";
        }
    }

    public static class ArrangeOrderMapper extends DataSourceMapper {
        @Override
        public String key() {
            return "排班类型";
        }
    }

    public static class JobTypeMapper extends DataSourceMapper {
        @Override
        public String key() {
            return "职业分类";
        }
    }

    public static class BookTypeMapper extends DataSourceMapper {
        @Override
        public String key() {
            return "书籍分类";
        }
    }

    public static class TradeTypeMapper extends DataSourceMapper {
        @Override
        public String key() {
            return "流水类型";
        }
    }

    public static class VacateTypeMapper extends DataSourceMapper {
        @Override
        public String key() {
            return "请假类型";
        }
    }

    public static class TradeMethodMapper extends DataSourceMapper {
        @Override
        public String key() {
            return "流水渠道";
        }
    }

    public static class ProfitTypeMapper extends DataSourceMapper {
        @Override
        public String key() {
            return "收益类型";
        }
    }

    public static class FactoryTagMapper extends DataSourceMapper {
        @Override
        public String key() {
            return "工厂标签";
        }
    }

    public static class FeedbackTypeMapper extends DataSourceMapper {
        @Override
        public String key() {
            return "反馈类型";
        }
    }
}
